/*
 * Connects the chat fragment's fifteen view fields to views under the given source view, and
 * unbind releases them again. Each lookup throws if the id is missing or the view has another
 * type. A layout change that drops or retypes any of these views therefore fails at bind time.
 * unbind may run once; a second call throws.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Binds the chat screen's views from fragment_chat. Note that emptyText maps to id noMsgTv.
 */
public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is nulled on unbind, which is how a repeated unbind
   * is detected.
   */
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // The quoted field names only go into the message of a failed lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.inputMessage, "field 'inputMessage'", EditText.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", ImageButton.class);
    target.isSeen = Utils.findRequiredViewAsType(source, R.id.isSeen, "field 'isSeen'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selectedImage, "field 'selectedImage'", ImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.noMsgTv, "field 'emptyText'", TextView.class);
    target.seenLayout = Utils.findRequiredViewAsType(source, R.id.seenLayout, "field 'seenLayout'", RelativeLayout.class);
    // The view must be the support library SwipeRefreshLayout named in the imports, or a subclass
    // of it, for the typed lookup to succeed.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second call throws at the check above.
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment holds none of these
    // views after unbind.
    target.recyclerView = null;
    target.inputMessage = null;
    target.sendMessage = null;
    target.isSeen = null;
    target.bottomLayout = null;
    target.camera = null;
    target.photo = null;
    target.imageLayout = null;
    target.selectedImage = null;
    target.cross = null;
    target.progressBar = null;
    target.emptyText = null;
    target.seenLayout = null;
    target.swipeRefreshLayout = null;
    target.relativeLayout = null;
  }
}
