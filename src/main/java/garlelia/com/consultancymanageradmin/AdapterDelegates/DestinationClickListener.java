/*
 * A click handler that replaces whatever fills the main container with a new DestinationFragment
 * and keeps the previous fragment on the back stack, so back returns to the list.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.view.View;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Grace.DestinationFragment;
import garlelia.com.consultancymanageradmin.R;

class DestinationClickListener implements View.OnClickListener {
    final DestinationDelegate delegate;

    DestinationClickListener(DestinationDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The delegate's context must be a MainActivity, or the cast throws ClassCastException before
     * any transaction starts.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) delegate.context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                new DestinationFragment()).addToBackStack(null).commit();
    }
}
