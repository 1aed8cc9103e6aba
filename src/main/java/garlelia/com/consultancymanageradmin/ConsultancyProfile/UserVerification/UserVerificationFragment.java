/*
 * A SimpleFragment whose only own behaviour is its title, "Verify User".
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class UserVerificationFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Verify User";
    }
}
