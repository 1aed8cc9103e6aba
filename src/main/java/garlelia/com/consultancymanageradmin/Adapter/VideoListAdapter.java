/*
 * Turns a list of video items into rows that each hold a WebView loading the item's link. The
 * expanded flag is set only by the constructor, so switching between the full and the short list
 * means building a new adapter.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * The video row once "view more" / "view less" was used (VideoRenderDelegate): the row layout of
 * VideoListVedAdapter, one WebView per video playing its embed link. Expanded shows every video,
 * collapsed the first FEW.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private static final int FEW = 2;
    private List<VideoItem> videoItems;
    private Boolean expanded;

    public VideoListAdapter(List<VideoItem> videoItems, Context context, Boolean expanded) {
        this.videoItems = videoItems;
        this.expanded = expanded;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout_ved, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every bind loads the link again, so a recycled row replaces whatever its WebView showed
        // before.
        holder.video.loadUrl(videoItems.get(position).link);
    }

    @Override
    public int getItemCount() {
        // With five videos, collapsed gives min(2, 5) = 2 rows and expanded gives 5; with one
        // video, both give 1. Positions stay below this count, so the get in onBindViewHolder is
        // always in range.
        return expanded ? videoItems.size() : Math.min(FEW, videoItems.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WebView video;

        public ViewHolder(View itemView) {
            super(itemView);
            video = itemView.findViewById(R.id.video_web);
            // This is set once per holder, not on each bind, so every recycled row keeps
            // JavaScript on.
            video.getSettings().setJavaScriptEnabled(true);
        }
    }
}
