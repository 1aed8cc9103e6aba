/*
 * Renders the video row of the HomeItems list. Positions holding a VideoGrid get a card whose
 * nested vertical RecyclerView lists the grid's videoItems. Each bind first shows them through
 * VideoListVedAdapter. The View more and View less buttons then swap in a VideoListAdapter built
 * with the isClicked flag set to true or false, and toggle which of the two buttons is visible.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.VideoListAdapter;
import garlelia.com.consultancymanageradmin.Adapter.VideoListVedAdapter;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoGrid;
import garlelia.com.consultancymanageradmin.R;

public class VideoRenderDelegate extends AdapterDelegate<List<HomeItems>> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The flag lives on the delegate, not the holder, so every video row this delegate binds
     * shares one flag; its latest value is what the next adapter built in a click handler
     * receives.
     */
    private Boolean isClicked = false;


    public VideoRenderDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return items.get(position) instanceof VideoGrid;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Reuses the same card layout as the test preparation row, which is why ViewHolder expects
        // the view_more_tv and view_less_tv ids in it.
        View itemView = inflater.inflate(R.layout.ved_destination_layout, parent, false);
        return new VideoRenderDelegate.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final ViewHolder vh = (ViewHolder) holder;
        final VideoGrid videoGrid = (VideoGrid) items.get(position);
        // This list is vertical, unlike the horizontal strips of the other delegates.
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A recycled holder keeps its decoration, so it is added only once
        if (vh.recyclerView.getItemDecorationCount() == 0) vh.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(20));
        VideoListVedAdapter videoListVedAdapter = new VideoListVedAdapter(videoGrid.videoItems, context);

        // Each bind starts with VideoListVedAdapter and hides the View more and View less buttons.
        vh.viewMoreTv.setVisibility(View.GONE);
        vh.viewLessTV.setVisibility(View.GONE);
        vh.recyclerView.setAdapter(videoListVedAdapter);
        // View more sets isClicked to true, shows only View less and replaces the adapter, so the
        // list is rebuilt from videoGrid.videoItems with the flag true.
        vh.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClicked = true;
                vh.viewMoreTv.setVisibility(View.GONE);
                vh.viewLessTV.setVisibility(View.VISIBLE);

                VideoListAdapter videoListAdapter = new VideoListAdapter(videoGrid.videoItems, context, isClicked);

                vh.recyclerView.setAdapter(videoListAdapter);
            }
        });

        // View less mirrors View more with false: View more becomes visible again and a new
        // VideoListAdapter gets isClicked false.
        vh.viewLessTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClicked = false;
                vh.viewMoreTv.setVisibility(View.VISIBLE);
                vh.viewLessTV.setVisibility(View.GONE);

                VideoListAdapter videoListAdapter = new VideoListAdapter(videoGrid.videoItems, context, isClicked);

                vh.recyclerView.setAdapter(videoListAdapter);
            }
        });


    }

    /**
     * Binds view_more_tv and view_less_tv as Button, so the views with those ids in the layout
     * must be Buttons or subclasses of it, or ButterKnife's type check fails at bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView title;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.view_more_tv)
        Button viewMoreTv;

        @BindView(R.id.view_less_tv)
        Button viewLessTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
