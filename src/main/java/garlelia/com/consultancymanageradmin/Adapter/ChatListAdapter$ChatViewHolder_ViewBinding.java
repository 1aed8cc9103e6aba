/*
 * Assigns the six views of a chat list row to the holder's fields. unbind nulls all of them so the
 * holder no longer keeps the views.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class ChatListAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and this null also serves as the already-unbound marker.
   */
  private ChatListAdapter.ChatViewHolder target;

  @UiThread
  public ChatListAdapter$ChatViewHolder_ViewBinding(ChatListAdapter.ChatViewHolder target, View source) {
    this.target = target;

    // The field name appears only in the error message; the view itself is chosen by its id alone.
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.studentImage, "field 'studentImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.unread_count = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unread_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. The holder must not use them after this.
    target.studentImage = null;
    target.name = null;
    target.message = null;
    target.time = null;
    target.relativeLayout = null;
    target.unread_count = null;
  }
}
