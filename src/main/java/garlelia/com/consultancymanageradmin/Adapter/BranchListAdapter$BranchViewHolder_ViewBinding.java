package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 * Only branchName and seeMap are bound; seeDetails and consultancyLogo stay null.
 */
public class BranchListAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private BranchListAdapter.BranchViewHolder target;

  @UiThread
  public BranchListAdapter$BranchViewHolder_ViewBinding(BranchListAdapter.BranchViewHolder target, View source) {
    this.target = target;

    target.branchName = Utils.findRequiredViewAsType(source, R.id.brachName, "field 'branchName'", TextView.class);
    target.seeMap = Utils.findRequiredViewAsType(source, R.id.seeMap, "field 'seeMap'", IconTextView.class);
  }

  @Override
  public void unbind() {
    BranchListAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
    target.seeMap = null;
  }
}
