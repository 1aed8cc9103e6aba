/*
 * A SimpleFragment whose only own behaviour is its "File Transfer" title.
 */
package garlelia.com.consultancymanageradmin.FileTransfer;

import garlelia.com.consultancymanageradmin.fragments.SimpleFragment;

public class FileTransferFragment extends SimpleFragment {

    @Override
    protected String title() {
        return "File Transfer";
    }
}
