/*
 * A plain screen titled "Visa Tracking"; its onBackPressed swaps in the flavor's home screen.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class VisaTrackingResponseFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Visa Tracking";
    }

    public void onBackPressed() {
        backToHome();
    }
}
