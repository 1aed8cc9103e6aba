/*
 * Renders the welcome row of the HomeItems list. Positions holding a WelcomeGrid get a card with
 * one horizontal RecyclerView that shows the grid's welcomeList through WelcomeListAdapter, spaced
 * by a horizontal item decoration. The holder's only field is filled through ButterKnife from a
 * separate binding class.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.WelcomeListAdapter;
import garlelia.com.consultancymanageradmin.Decorations.HorizontalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.WelcomeGrid;
import garlelia.com.consultancymanageradmin.R;

public class WelcomeDelegate extends AdapterDelegate<List<HomeItems>> {
    private LayoutInflater inflater;
    /**
     * adapter and linearLayoutManager are overwritten on every bind, so when there are several
     * welcome rows these fields refer only to the most recently bound one.
     */
    private WelcomeListAdapter adapter;
    final int time = 6000;
    private LinearLayoutManager linearLayoutManager;
    private Context context;

    public WelcomeDelegate(Context context) {
        this.context          = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return items.get(position) instanceof WelcomeGrid;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.welcome_layout,parent,false);
        return new WelcomeViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

        WelcomeViewHolder viewHolder = (WelcomeViewHolder)holder;
        WelcomeGrid welcomeGrid = (WelcomeGrid) items.get(position);

        // A fresh layout manager is needed on each bind, because a LayoutManager can be attached
        // to only one RecyclerView; reusing the field's previous instance on another holder would
        // fail.
        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WelcomeListAdapter(welcomeGrid.welcomeList,context);
        viewHolder.recyclerView.setAdapter(adapter);
        // A recycled holder keeps its decoration, so it is added only once
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) viewHolder.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(50));
    }



    static class WelcomeViewHolder extends RecyclerView.ViewHolder {

        // Bound by WelcomeDelegate$WelcomeViewHolder_ViewBinding
        RecyclerView recyclerView;

        /**
         * ButterKnife.bind must run here, before onBindViewHolder reads recyclerView, or the field
         * is still null.
         */
        public WelcomeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
