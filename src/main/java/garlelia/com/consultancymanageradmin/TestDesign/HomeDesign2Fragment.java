/*
 * A plain screen titled "Home"; Back replaces it with the flavor's home screen, without a
 * back-stack entry.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class HomeDesign2Fragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Home";
    }

    public void onBackPressed() {
        backToHome();
    }
}
