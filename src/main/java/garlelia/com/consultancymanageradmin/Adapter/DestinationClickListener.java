package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;

/**
 * A click handler for a fixed adapter position. On click it reads that item and opens its link and
 * description through Utilities.openWebView.
 */
class DestinationClickListener implements View.OnClickListener {
    final DestinationListAdapter adapter;
    final int position;

    DestinationClickListener(DestinationListAdapter destinationListAdapter, int i) {
        adapter = destinationListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Utilities.openWebView(this.adapter.context, ((DestinationItem) this.adapter.destinationItems.get(this.position)).link, ((DestinationItem) this.adapter.destinationItems.get(this.position)).description);
    }
}
