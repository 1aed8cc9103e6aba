/*
 * Binds the seven fields of TestPreparationVedListAdapter.ViewHolder to views found by id in
 * source. A required view that is missing or of the wrong type makes binding fail, with the field
 * named in the error message. unbind sets every field to null and can run only once; a second call
 * throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class TestPreparationVedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestPreparationVedListAdapter.ViewHolder target;

  public TestPreparationVedListAdapter$ViewHolder_ViewBinding(
      TestPreparationVedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the view is missing or
    // of the wrong type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
    target.test_name = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'test_name'", TextView.class);
    target.test_description = Utils.findRequiredViewAsType(source, R.id.test_description, "field 'test_description'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.bookIeltsBtn = Utils.findRequiredViewAsType(source, R.id.book_ielts_date_now, "field 'bookIeltsBtn'", Button.class);
    // Looked up without a type check, because the otherInfo field is a plain View.
    target.otherInfo = Utils.findRequiredView(source, R.id.other_info, "field 'otherInfo'");
  }

  @Override
  public void unbind() {
    TestPreparationVedListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.test_name = null;
    target.test_description = null;
    target.time = null;
    target.imageView = null;
    target.bookIeltsBtn = null;
    target.otherInfo = null;
  }
}
