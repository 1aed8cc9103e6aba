/*
 * Fills the three views of ReviewListAdapter.ViewHolder from the row layout. It throws an
 * exception naming the field when a required id is missing or has the wrong type, and it sets the
 * views back to null on unbind.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ReviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewListAdapter.ViewHolder target;

  public ReviewListAdapter$ViewHolder_ViewBinding(ReviewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.txtReview = Utils.findRequiredViewAsType(source, R.id.review, "field 'txtReview'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewListAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.txtReview = null;
    target.imageView = null;
  }
}
