/*
 * Opens the full test preparation screen when the View more label on the home row is tapped, using
 * the delegate's context as the host activity.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.view.View;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Grace.TestPreparationFragment;
import garlelia.com.consultancymanageradmin.R;

class TestPreparationFragmentClickListener implements View.OnClickListener {
    final TestPreparationDelegate delegate;

    TestPreparationFragmentClickListener(final TestPreparationDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Requires the context to be a MainActivity, or the cast throws; the replace is added to the
     * back stack so that Back restores the previous fragment.
     */
    @Override
    public void onClick(final View v) {
        ((MainActivity) delegate.context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new TestPreparationFragment()).addToBackStack(null).commit();
    }
}
