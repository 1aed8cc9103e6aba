/*
 * A SimpleFragment titled "Profile"; Back goes to the home screen through backToHome.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class RightPathProfileFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Profile";
    }

    public void onBackPressed() {
        backToHome();
    }
}
