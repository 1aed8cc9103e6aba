/*
 * Looks up the image view and the text view of one list row by id and stores them in the given
 * holder's fields, so the holder can use them without searching the row again. unbind then clears
 * both fields and the held reference, and a second call throws.
 */
package garlelia.com.consultancymanageradmin.option;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class OptionCategoryNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionCategoryNotesAdapter.ViewHolder target;

  @UiThread
  public OptionCategoryNotesAdapter$ViewHolder_ViewBinding(OptionCategoryNotesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the row has no view with this id
    // or the view is of another type.
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.fabCategory, "field 'categoryImage'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionCategoryNotesAdapter.ViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind finds null here
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryName = null;
  }
}
