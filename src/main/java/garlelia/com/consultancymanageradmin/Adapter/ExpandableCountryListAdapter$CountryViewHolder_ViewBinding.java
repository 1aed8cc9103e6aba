package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 * The ids are named after the fields; the title and layout are looked up by the holder itself.
 */
public class ExpandableCountryListAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private ExpandableCountryListAdapter.CountryViewHolder target;

  @UiThread
  public ExpandableCountryListAdapter$CountryViewHolder_ViewBinding(ExpandableCountryListAdapter.CountryViewHolder target, View source) {
    this.target = target;

    target.university_count = Utils.findRequiredViewAsType(source, R.id.university_count, "field 'university_count'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableCountryListAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.university_count = null;
    target.arrow = null;
  }
}
