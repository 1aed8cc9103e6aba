/*
 * A plain screen titled "Visa Tracking Request", with no back handler.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class VisaTrackingRequestFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Visa Tracking Request";
    }
}
