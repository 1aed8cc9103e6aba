/*
 * Builds one RecyclerView row per VideoItem, each inflating video_layout_ved and finding its
 * WebView through ButterKnife. The row count is the size of the list passed to the constructor.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;
import garlelia.com.consultancymanageradmin.R;

public class VideoListVedAdapter extends RecyclerView.Adapter<VideoListVedAdapter.ViewHolder> {
    /**
     * Used only for the item count.
     */
    private List<VideoItem> videoItems;
    private Context context;

    public VideoListVedAdapter(List<VideoItem> videoItems, Context context) {
        this.videoItems = videoItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_layout_ved, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    /**
     * Holder whose video field is looked up by id video_web.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_web)
        WebView video;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
