/*
 * A plain screen titled "Payments" whose Back returns to the home screen.
 */
package garlelia.com.consultancymanageradmin.fragments;

public class PaymentsFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Payments";
    }

    public void onBackPressed() {
        backToHome();
    }
}
