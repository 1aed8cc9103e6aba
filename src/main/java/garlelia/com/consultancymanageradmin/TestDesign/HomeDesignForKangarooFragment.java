/*
 * Another "Home"-titled plain screen whose back handler calls backToHome to show the flavor's
 * home.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class HomeDesignForKangarooFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Home";
    }

    public void onBackPressed() {
        backToHome();
    }
}
