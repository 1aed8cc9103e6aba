/*
 * A plain screen showing only the title "Test Dates".
 */
package garlelia.com.consultancymanageradmin.fragments;

public class TestDatesFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Test Dates";
    }
}
