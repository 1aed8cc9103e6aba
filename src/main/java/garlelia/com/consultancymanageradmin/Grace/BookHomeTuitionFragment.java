/*
 * A SimpleFragment whose only own behaviour is its "Book Home Tuition" title.
 */
package garlelia.com.consultancymanageradmin.Grace;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class BookHomeTuitionFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Book Home Tuition";
    }
}
