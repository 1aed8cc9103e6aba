/*
 * A plain screen that shows only its title, "Settings", in fragment_simple.
 */
package garlelia.com.consultancymanageradmin.Settings;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class SettingsFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Settings";
    }
}
