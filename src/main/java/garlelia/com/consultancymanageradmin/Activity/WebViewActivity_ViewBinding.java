/*
 * Looks up the two views the web screen needs and assigns them to its fields, throwing if either
 * id is absent or has the wrong type. unbind clears both fields.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Binds loadingMsg and webview from the activity's content (the decor view when no source is given).
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingMsg = null;
    target.webview = null;
  }
}
