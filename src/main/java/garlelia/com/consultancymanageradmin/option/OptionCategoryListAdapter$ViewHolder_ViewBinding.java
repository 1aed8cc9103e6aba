/*
 * Binds the image and name views of an OptionCategoryListAdapter row holder from the row's root
 * view and clears them on unbind. The image field comes from the id fabCategory. A lookup throws
 * IllegalStateException when an id is missing or its view has another class. unbind nulls its
 * stored target first, so a second call throws the same exception.
 */
package garlelia.com.consultancymanageradmin.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class OptionCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionCategoryListAdapter.ViewHolder target;

  public OptionCategoryListAdapter$ViewHolder_ViewBinding(OptionCategoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionCategoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryName = null;
  }
}
