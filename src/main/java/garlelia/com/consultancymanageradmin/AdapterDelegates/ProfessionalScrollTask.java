/*
 * A TimerTask that advances a ProfessionalViewHolder's list by one item per run, using the
 * delegate's shared linearLayoutManager and adapter, and wraps to the first item after the last.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;

import java.util.TimerTask;

class ProfessionalScrollTask extends TimerTask {
    final ProfessionalDelegate delegate;
    final ProfessionalDelegate.ProfessionalViewHolder holder;

    ProfessionalScrollTask(ProfessionalDelegate delegate, ProfessionalDelegate.ProfessionalViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void run() {
        // With 5 items and position 2 last fully visible it scrolls to 3; at position 4 it scrolls
        // back to 0; a result of -1, none fully visible, also scrolls to 0.
        if((delegate.linearLayoutManager.findLastCompletelyVisibleItemPosition())<(delegate.adapter.getItemCount()-1)){
            delegate.linearLayoutManager.smoothScrollToPosition(holder.recyclerView,new RecyclerView.State(), delegate.linearLayoutManager.findLastCompletelyVisibleItemPosition()+1);

        }

        else if((delegate.linearLayoutManager.findLastCompletelyVisibleItemPosition())==(delegate.adapter.getItemCount()-1))
        {
            delegate. linearLayoutManager.smoothScrollToPosition(holder.recyclerView,new RecyclerView.State(), 0);

        }
    }
}
