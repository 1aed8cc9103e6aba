/*
 * Puts the layout's recyclerView into the fragment's field when built and nulls it on unbind.
 * unbind also drops the target, so calling it twice throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.option;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Binds the category list of fragment_option_category_list.
 */
public class OptionCategoryListFragment_ViewBinding implements Unbinder {
  private OptionCategoryListFragment target;

  @UiThread
  public OptionCategoryListFragment_ViewBinding(OptionCategoryListFragment target, View source) {
    this.target = target;

    // Fails at bind time if recyclerView is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OptionCategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
