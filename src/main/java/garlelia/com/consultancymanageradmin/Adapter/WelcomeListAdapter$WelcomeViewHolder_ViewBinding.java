/*
 * Binds the five fields of WelcomeListAdapter.WelcomeViewHolder to views found by id in source,
 * failing with the field named in the message if a view is missing or of the wrong type. unbind
 * sets every field to null once; a second call throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class WelcomeListAdapter$WelcomeViewHolder_ViewBinding implements Unbinder {
  private WelcomeListAdapter.WelcomeViewHolder target;

  public WelcomeListAdapter$WelcomeViewHolder_ViewBinding(WelcomeListAdapter.WelcomeViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.vedImage1 = Utils.findRequiredViewAsType(source, R.id.vedImage1, "field 'vedImage1'", ImageView.class);
    target.vedImage2 = Utils.findRequiredViewAsType(source, R.id.vedImage2, "field 'vedImage2'", ImageView.class);
    // The field named layout takes the view with id imageView as a LinearLayout, while the
    // ImageView field takes id image. Changing either id must keep this pairing.
    target.layout = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'layout'", LinearLayout.class);
    target.countryTV = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTV'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeListAdapter.WelcomeViewHolder target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.vedImage1 = null;
    target.vedImage2 = null;
    target.layout = null;
    target.countryTV = null;
  }
}
