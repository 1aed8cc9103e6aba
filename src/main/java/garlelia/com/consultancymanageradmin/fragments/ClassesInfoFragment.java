/*
 * A plain screen titled "Classes" whose Back goes to the home screen.
 */
package garlelia.com.consultancymanageradmin.fragments;

public class ClassesInfoFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Classes";
    }

    public void onBackPressed() {
        backToHome();
    }
}
