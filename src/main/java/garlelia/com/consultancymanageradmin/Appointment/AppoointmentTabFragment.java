/*
 * An appointments screen titled "Appointments" whose back-press handling calls the shared
 * backToHome step.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class AppoointmentTabFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Appointments";
    }

    public void onBackPressed() {
        backToHome();
    }
}
