/*
 * Closes the dialog when its button is pressed; ReviewListAdapter.showDialog uses it as the Ok
 * handler, and this code never reads the stored adapter.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissCallback implements MaterialDialog.SingleButtonCallback {
     final ReviewListAdapter adapter;

     DismissCallback(ReviewListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
