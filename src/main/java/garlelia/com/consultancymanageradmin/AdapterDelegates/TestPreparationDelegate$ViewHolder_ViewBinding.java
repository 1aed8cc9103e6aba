/*
 * Connects a test preparation row holder to its name label, nested list and view-more text, and
 * unbind clears them. unbind may run only once.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class TestPreparationDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until the first unbind sets it to null.
   */
  private TestPreparationDelegate.ViewHolder target;

  @UiThread
  public TestPreparationDelegate$ViewHolder_ViewBinding(TestPreparationDelegate.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Unlike the destination and professional rows, view more here is looked up by id
    // view_more_tv, so the layout must use that id.
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.view_more_tv, "field 'viewMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TestPreparationDelegate.ViewHolder target = this.target;
    // After the first unbind target is null, so any repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.recyclerView = null;
    target.viewMoreTv = null;
  }
}
