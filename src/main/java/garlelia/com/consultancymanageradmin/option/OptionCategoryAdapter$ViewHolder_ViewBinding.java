/*
 * Binds the image and name views of an OptionCategoryAdapter row holder from the row's root view
 * and clears them on unbind. The image field comes from the id fabCategory. A lookup throws
 * IllegalStateException when an id is missing or its view has another class. unbind nulls its
 * stored target first and throws if it is called a second time.
 */
package garlelia.com.consultancymanageradmin.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class OptionCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionCategoryAdapter.ViewHolder target;

  public OptionCategoryAdapter$ViewHolder_ViewBinding(OptionCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryName = null;
  }
}
