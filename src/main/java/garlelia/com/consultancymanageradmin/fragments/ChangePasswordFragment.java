/*
 * A plain screen titled "Change Password", opened from the profile.
 */
package garlelia.com.consultancymanageradmin.fragments;

public class ChangePasswordFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Change Password";
    }
}
