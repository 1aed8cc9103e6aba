/*
 * Renders the destinations row of a home list of HomeItems as a two-column grid of
 * DestinationListAdapter items with a visible view-more link. The adapter-delegates library asks
 * isForViewType to pick this delegate, then calls onCreateViewHolder to inflate the row and
 * onBindViewHolder to fill it. The view-more link hands the delegate itself to
 * DestinationClickListener, which reads its context to open the destinations screen.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.DestinationListAdapter;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationImageGrid;
import garlelia.com.consultancymanageradmin.R;

public class DestinationDelegate extends AdapterDelegate<List<HomeItems>> {

    private LayoutInflater inflater;
    /**
     * Package-private so DestinationClickListener can reach it; it must be a MainActivity for that
     * listener's fragment transaction to work.
     */
    Context context;

    public DestinationDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        // Matches by runtime type, so each DestinationImageGrid in the list gets this row layout.
        return items.get(position) instanceof DestinationImageGrid;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.ved_destination_layout, viewGroup, false);
        return new DestinationViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        final DestinationViewHolder holder = (DestinationViewHolder) viewHolder;
        DestinationImageGrid destinationImageGrid = (DestinationImageGrid) items.get(i);

        // A new layout manager and adapter are set on every bind, replacing whatever a recycled
        // holder showed before.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        holder.recyclerView.setAdapter(new DestinationListAdapter(destinationImageGrid.destinationImageGrids, context));
        // the shared row layout hides viewMoreTV for the rows that do not use it
        holder.viewMoreTv.setVisibility(View.VISIBLE);
        holder.viewMoreTv.setOnClickListener(new DestinationClickListener(this));
    }

    static class DestinationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.viewMoreTV)
        TextView viewMoreTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * ButterKnife.bind fills the three annotated fields, so ved_destination_layout must
         * contain name, viewMoreTV and recycler_view.
         */
        public DestinationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
