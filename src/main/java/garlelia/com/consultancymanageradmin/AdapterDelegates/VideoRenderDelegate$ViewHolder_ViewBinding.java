package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 * Note that title maps to id name.
 */
public class VideoRenderDelegate$ViewHolder_ViewBinding implements Unbinder {
  private VideoRenderDelegate.ViewHolder target;

  @UiThread
  public VideoRenderDelegate$ViewHolder_ViewBinding(VideoRenderDelegate.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.name, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.view_more_tv, "field 'viewMoreTv'", Button.class);
    target.viewLessTV = Utils.findRequiredViewAsType(source, R.id.view_less_tv, "field 'viewLessTV'", Button.class);
  }

  @Override
  public void unbind() {
    VideoRenderDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.viewMoreTv = null;
    target.viewLessTV = null;
  }
}
