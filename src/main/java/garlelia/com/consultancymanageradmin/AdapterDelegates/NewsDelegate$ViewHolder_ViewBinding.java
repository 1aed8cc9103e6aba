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
 * The four social icons are looked up by the holder itself.
 */
public class NewsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NewsDelegate.ViewHolder target;

  @UiThread
  public NewsDelegate$ViewHolder_ViewBinding(NewsDelegate.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewLessTV = Utils.findRequiredViewAsType(source, R.id.viewLessTV, "field 'viewLessTV'", Button.class);
  }

  @Override
  public void unbind() {
    NewsDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.viewMoreTv = null;
    target.recyclerView = null;
    target.viewLessTV = null;
  }
}
