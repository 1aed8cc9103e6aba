/*
 * Binds NewsItem rows, loading each picture through Glide and hiding the date when it is blank.
 * getItemCount caps the list at FEW unless showAll is set, so the caller chooses the collapsed or
 * the full view through the flag it passes.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * News rows: picture, title, text and date. Collapsed, only the first FEW items show (NewsDelegate
 * offers "view more" when there are more than that); showAll lists every item. A tap opens the
 * item's link in the in-app web view.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Collapsed size. With five items and showAll false, getItemCount returns min(3, 5) = 3; with
     * two items it returns 2.
     */
    private static final int FEW = 3;
    private List<NewsItem> newsItems;
    private Context context;
    private boolean showAll;

    public NewsListAdapter(List<NewsItem> newsItems, Context context, boolean showAll) {
        this.newsItems = newsItems;
        this.context = context;
        this.showAll = showAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final NewsItem item = newsItems.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The load is tied to context's lifecycle, and it replaces any picture left over from a
        // recycled row.
        Glide.with(context).load(item.image).into(holder.image);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        holder.date.setText(item.date);
        // Visibility is set both ways so a recycled row that hid a blank date can show the next
        // row's date. A date made only of spaces counts as blank, and date must not be null.
        holder.date.setVisibility(item.date.trim().isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context, item.link, item.title);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the count limits the collapsed view. Positions 0 to FEW-1 are the only ones bound,
        // so later items never reach onBindViewHolder.
        return showAll ? newsItems.size() : Math.min(FEW, newsItems.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView description;
        TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.news_image);
            title = itemView.findViewById(R.id.news_title);
            description = itemView.findViewById(R.id.news_description);
            date = itemView.findViewById(R.id.news_date);
        }
    }
}
