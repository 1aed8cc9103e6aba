package garlelia.com.consultancymanageradmin.Notice;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class NoticeTabFragment extends SimpleFragment {

    /**
     * The notes row passes "notes" = "Notes"; every other caller passes nothing.
     */
    @Override
    protected String title() {
        if (getArguments() != null && getArguments().getString("notes") != null)
            return getArguments().getString("notes");
        return "Notices";
    }

    public void onBackPressed() {
        backToHome();
    }
}
