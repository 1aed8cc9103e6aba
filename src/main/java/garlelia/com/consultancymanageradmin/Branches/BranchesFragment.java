/*
 * Gives SimpleFragment the title "Branches" by overriding title(); the fragment adds nothing else
 * of its own.
 */
package garlelia.com.consultancymanageradmin.Branches;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class BranchesFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Branches";
    }
}
