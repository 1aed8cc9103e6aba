/*
 * A plain screen titled "Notice"; it also declares a public STORAGE_PERMISSION constant of 1.
 */
package garlelia.com.consultancymanageradmin.Notice;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class NoticeDetailFragment extends SimpleFragment {
    public static final int STORAGE_PERMISSION = 1;

    @Override
    protected String title() {
        return "Notice";
    }
}
