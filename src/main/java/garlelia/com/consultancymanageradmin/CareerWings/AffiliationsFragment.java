/*
 * Gives SimpleFragment the title "Affiliations" through its title() override; no other behaviour
 * is added here.
 */
package garlelia.com.consultancymanageradmin.CareerWings;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class AffiliationsFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Affiliations";
    }
}
