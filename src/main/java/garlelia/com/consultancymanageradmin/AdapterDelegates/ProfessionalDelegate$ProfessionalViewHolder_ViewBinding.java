/*
 * Connects a professional row holder to its name label, its view-more text and its nested list,
 * and unbind clears them. unbind may run only once.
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
public class ProfessionalDelegate$ProfessionalViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null is what the check in unbind
   * looks for.
   */
  private ProfessionalDelegate.ProfessionalViewHolder target;

  @UiThread
  public ProfessionalDelegate$ProfessionalViewHolder_ViewBinding(ProfessionalDelegate.ProfessionalViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Like the destination row, view more is found by id viewMoreTV and must be a TextView in the
    // layout.
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfessionalDelegate.ProfessionalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of clearing the fields again.
    this.target = null;

    target.name = null;
    target.viewMoreTv = null;
    target.recyclerView = null;
  }
}
