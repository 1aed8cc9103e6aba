package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 * The id is named after the field; the title is looked up by the holder itself.
 */
public class ExpandableCountryListAdapter$UniversityViewHolder_ViewBinding implements Unbinder {
  private ExpandableCountryListAdapter.UniversityViewHolder target;

  @UiThread
  public ExpandableCountryListAdapter$UniversityViewHolder_ViewBinding(ExpandableCountryListAdapter.UniversityViewHolder target, View source) {
    this.target = target;

    target.subTopicCardLayout = Utils.findRequiredViewAsType(source, R.id.subTopicCardLayout, "field 'subTopicCardLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpandableCountryListAdapter.UniversityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTopicCardLayout = null;
  }
}
