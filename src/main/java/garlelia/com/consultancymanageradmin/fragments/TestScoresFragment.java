/*
 * A plain screen showing only the title "Test Scores".
 */
package garlelia.com.consultancymanageradmin.fragments;

public class TestScoresFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Test Scores";
    }
}
