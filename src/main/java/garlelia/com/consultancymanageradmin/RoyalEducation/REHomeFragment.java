/*
 * A plain screen titled "Home" whose back handler returns to the flavor's home screen.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class REHomeFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Home";
    }

    public void onBackPressed() {
        backToHome();
    }
}
