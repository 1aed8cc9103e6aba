/*
 * A plain screen showing only the title "Documents".
 */
package garlelia.com.consultancymanageradmin.fragments;

public class DocumentFolderFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "Documents";
    }
}
