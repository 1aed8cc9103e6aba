/*
 * A plain screen titled "Edit Profile", opened from the student profile.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class EditProfileFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Edit Profile";
    }
}
