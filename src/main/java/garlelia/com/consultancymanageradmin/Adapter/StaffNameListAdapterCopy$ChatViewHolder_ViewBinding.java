/*
 * Makes the same three bindings as the StaffNameListAdapter row. The name, layout and online
 * indicator go into this holder and are cleared on unbind.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class StaffNameListAdapterCopy$ChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder until unbind; a null value marks it as unbound.
   */
  private StaffNameListAdapterCopy.ChatViewHolder target;

  @UiThread
  public StaffNameListAdapterCopy$ChatViewHolder_ViewBinding(StaffNameListAdapterCopy.ChatViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    // This lookup is untyped: findRequiredView checks only that the id exists, not the view's
    // class.
    target.online_visibility = Utils.findRequiredView(source, R.id.online_visibility, "field 'online_visibility'");
  }

  @Override
  public void unbind() {
    StaffNameListAdapterCopy.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's three fields are null, so the adapter must not touch them.
    target.name = null;
    target.relativeLayout = null;
    target.online_visibility = null;
  }
}
