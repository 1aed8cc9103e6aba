/*
 * Wires a test preparation row holder's three view fields to views inside the row, and unbind sets
 * them back to null. Each holder is bound once, and unbind may run at most once, since a second
 * call throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Fills the views of one row from its item view; each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class TestPreparationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, then null. That null is what marks the bindings as
   * cleared.
   */
  private TestPreparationListAdapter.ViewHolder target;

  @UiThread
  public TestPreparationListAdapter$ViewHolder_ViewBinding(TestPreparationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only goes into the exception message of a failed lookup; it plays no
    // part in finding the view.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
    target.test_description = Utils.findRequiredViewAsType(source, R.id.test_description, "field 'test_description'", TextView.class);
  }

  @Override
  public void unbind() {
    TestPreparationListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.test_name = null;
    target.test_description = null;
  }
}
