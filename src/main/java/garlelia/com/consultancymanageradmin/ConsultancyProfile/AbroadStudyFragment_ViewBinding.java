/*
 * Butter Knife binding for AbroadStudyFragment. The constructor fills the fragment's four view
 * fields from the inflated view, and unbind() sets them back to null. It can run only once: a
 * second call throws, because the target reference is cleared first.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

/**
 * Binds the fragment's four view fields by the ids of the same names in fragment_abroad_study.
 */
public class AbroadStudyFragment_ViewBinding implements Unbinder {
  private AbroadStudyFragment target;

  @UiThread
  public AbroadStudyFragment_ViewBinding(AbroadStudyFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the view or the view has another type, so the layout and
    // the field types must agree.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchCountry = Utils.findRequiredViewAsType(source, R.id.searchCountry, "field 'searchCountry'", SearchView.class);
  }

  @Override
  public void unbind() {
    AbroadStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.progressLayout = null;
    target.recyclerView = null;
    target.searchCountry = null;
  }
}
