/*
 * Connects a ReviewDelegate.ViewHolder's four annotated fields to views found by id in the source
 * view, and unbind sets them back to null. The constructor fails in Utils.findRequiredViewAsType
 * when a view is missing or of another type. unbind may run only once per binding, since a second
 * call finds target null and throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ReviewDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ReviewDelegate.ViewHolder target;

  public ReviewDelegate$ViewHolder_ViewBinding(ReviewDelegate.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", Button.class);
    target.viewLessTV = Utils.findRequiredViewAsType(source, R.id.viewLessTV, "field 'viewLessTV'", Button.class);
  }

  @Override
  public void unbind() {
    ReviewDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.viewMoreTv = null;
    target.viewLessTV = null;
  }
}
