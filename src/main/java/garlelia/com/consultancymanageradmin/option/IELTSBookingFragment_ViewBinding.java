/*
 * Fills the webview and loadingMsg fields of an IELTSBookingFragment from a source view and clears
 * them on unbind. A missing id or a view of the wrong class makes the constructor throw
 * IllegalStateException. unbind nulls its stored target first, so calling it twice throws the same
 * exception.
 */
package garlelia.com.consultancymanageradmin.option;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class IELTSBookingFragment_ViewBinding implements Unbinder {
  private IELTSBookingFragment target;

  public IELTSBookingFragment_ViewBinding(IELTSBookingFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    IELTSBookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.loadingMsg = null;
  }
}
