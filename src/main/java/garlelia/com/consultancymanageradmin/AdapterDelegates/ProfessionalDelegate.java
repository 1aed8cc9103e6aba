/*
 * Renders a row of professional affiliations as a horizontally scrolling ProfessionalListAdapter
 * list, titled from its first entry, with a view-more link that opens AffiliationsFragment.
 * isForViewType claims ProfessionalImageGrid items, and onBindViewHolder sets the list, the title
 * and the link. The grid must hold at least one entry, since the title reads entry 0. The
 * package-private adapter and linearLayoutManager fields are what ProfessionalScrollTask reads to
 * step the list.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ProfessionalListAdapter;
import garlelia.com.consultancymanageradmin.CareerWings.AffiliationsFragment;
import garlelia.com.consultancymanageradmin.Decorations.HorizontalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageGrid;
import garlelia.com.consultancymanageradmin.R;

public class ProfessionalDelegate extends AdapterDelegate<List<HomeItems>> {

    private LayoutInflater inflater;
    /**
     * Must be a MainActivity: the view-more handler casts it to reach the support fragment
     * manager.
     */
    private Context context;
    final int time = 2000;
    /**
     * Read by ProfessionalScrollTask for the item count that decides when to wrap.
     */
    ProfessionalListAdapter adapter;
    /**
     * Read by ProfessionalScrollTask to find the last fully visible position and to scroll.
     */
    LinearLayoutManager linearLayoutManager;

    public ProfessionalDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return items.get(position) instanceof ProfessionalImageGrid;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.institution_layout, viewGroup, false);
        return new ProfessionalViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        final ProfessionalViewHolder holder = (ProfessionalViewHolder) viewHolder;
        ProfessionalImageGrid professionalImageGrid = (ProfessionalImageGrid) items.get(i);

        // HORIZONTAL with reverseLayout false lays items out left to right, so position 0 is the
        // leftmost.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(new ProfessionalListAdapter(professionalImageGrid.professionalImageItems, context));
        // A recycled holder keeps its decoration, so it is added only once
        if (holder.recyclerView.getItemDecorationCount() == 0) holder.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(50));

        // The title is the grid's first entry; i is the row's position in the outer list.
        holder.name.setText(professionalImageGrid.professionalImageItems.get(0).name);

        holder.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new fragment whose argument Bundle carries the key DELEGATE
                // with the value "professional", attached through setArguments before the
                // transaction.
                AffiliationsFragment affiliationsFragment = new AffiliationsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("DELEGATE", "professional");
                // replace swaps out whatever fills main_container, and addToBackStack(null) lets
                // back return to this list.
                affiliationsFragment.setArguments(bundle);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                        affiliationsFragment).addToBackStack(null).commit();
            }
        });
    }

    static class ProfessionalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.viewMoreTV)
        TextView viewMoreTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * ButterKnife fills name, viewMoreTv and recycler_view, so institution_layout must contain
         * all three ids.
         */
        public ProfessionalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
