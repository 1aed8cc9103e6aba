/*
 * Fills the five view fields of a DestinationListAdapter ViewHolder from a row view, and nulls
 * them again on unbind. Each lookup is required, so a missing id or a view of another type makes
 * construction fail.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DestinationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DestinationListAdapter.ViewHolder target;

  public DestinationListAdapter$ViewHolder_ViewBinding(DestinationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.vedImage1 = Utils.findRequiredViewAsType(source, R.id.vedImage1, "field 'vedImage1'", ImageView.class);
    target.vedImage2 = Utils.findRequiredViewAsType(source, R.id.vedImage2, "field 'vedImage2'", ImageView.class);
    // The field named layout is bound to the id imageView as a LinearLayout, so that id must name
    // a LinearLayout in the row.
    target.layout = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'layout'", LinearLayout.class);
    target.countryTV = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTV'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationListAdapter.ViewHolder target = this.target;
    // target is nulled first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.vedImage1 = null;
    target.vedImage2 = null;
    target.layout = null;
    target.countryTV = null;
  }
}
