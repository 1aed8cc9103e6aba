/*
 * Opens the web view for one destination, reading its link and description from the adapter's list
 * at click time. The position is fixed when the listener is built, so it relies on the list not
 * shifting afterward.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;

import garlelia.com.consultancymanageradmin.Generic.Utilities;

class DestinationClickListener implements View.OnClickListener {
    final DestinationListAdapter adapter;
    final int position;

    DestinationClickListener(DestinationListAdapter destinationListAdapter, int position) {
        adapter = destinationListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Utilities.openWebView(this.adapter.context, this.adapter.destinationItems.get(this.position).link, this.adapter.destinationItems.get(this.position).description);
    }
}
