/*
 * The appointments list screen: the shared base fragment does the work, and this class only
 * supplies its title.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class AppointmentListFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Appointments";
    }
}
