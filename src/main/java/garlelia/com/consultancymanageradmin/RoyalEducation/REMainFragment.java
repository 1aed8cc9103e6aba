/*
 * A plain screen titled "Home", with no back handler of its own.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class REMainFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Home";
    }
}
