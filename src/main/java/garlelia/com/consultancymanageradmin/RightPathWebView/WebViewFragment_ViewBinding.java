/*
 * Acts as a ButterKnife Unbinder for WebViewFragment. The constructor looks up three views by id
 * in source and writes them into the target's fields. unbind nulls those fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.RightPathWebView;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Binds the fragment's web view, progress bar and toolbar from its inflated layout.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has another type; the quoted
    // field name is used in that error.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
    target.mToolbar = null;
  }
}
