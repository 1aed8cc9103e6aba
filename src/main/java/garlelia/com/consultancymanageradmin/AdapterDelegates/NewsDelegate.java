/*
 * Renders the news row of the home list: a vertical NewsListAdapter list, social icons that open
 * profiles in the browser, and a pair of view-more and view-less buttons. onCreateViewHolder picks
 * one of two layouts by Utilities.isClient("ved"), and the same check decides what view-more does:
 * for that client it opens the news page in a web view, otherwise it expands the list in place.
 * Expanding and collapsing each swap in a fresh NewsListAdapter over the same newsItems, with the
 * third argument true or false.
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
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Adapter.NewsListAdapter;
import garlelia.com.consultancymanageradmin.Decorations.VerticalSpaceItemDecoration;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.NewsGrid;
import garlelia.com.consultancymanageradmin.R;

public class NewsDelegate extends AdapterDelegate<List<HomeItems>> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Set by the view-more and view-less handlers to record whether the list is expanded; one
     * value is shared by every news row this delegate binds.
     */
    private Boolean isClicked = false;

    public NewsDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return items.get(position) instanceof NewsGrid;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Both layouts must provide the ids bound in ViewHolder, since ButterKnife throws when a
        // required view is missing.
        if (Utilities.isClient("ved")) {
            View view = inflater.inflate(R.layout.ved_news_layout, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.news_layout, viewGroup, false);
            return new ViewHolder(view);
        }

    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        final NewsGrid newsGrid = (NewsGrid) items.get(i);

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts collapsed: false is the same argument the view-less handler passes back, while
        // view-more passes true.
        holder.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, false));
        // A recycled holder keeps its decoration, so it is added only once
        if (holder.recyclerView.getItemDecorationCount() == 0) holder.recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(20));
        holder.title.setText("News Feed");

        // Each bind sets new listeners, and setOnClickListener replaces the previous one, so a
        // recycled holder does not keep handlers tied to an earlier item.
        holder.facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openLinkInBrowser(context, "https://www.facebook.com/exampleconsultancy/");
            }
        });

        holder.instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openLinkInBrowser(context, "https://www.instagram.com/exampleconsultancy/");
            }
        });

        holder.twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openLinkInBrowser(context, "https://twitter.com/exampleconsultancy/");
            }
        });

        holder.youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openLinkInBrowser(context, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
            }
        });

        // The view-more button shows only when there are more than three items: with four it is
        // visible, with three it is gone.
        if (newsGrid.newsItems.size() > 3) {
            holder.viewMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.viewMoreTv.setVisibility(View.GONE);
        }

        holder.viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For the "ved" client the list is not expanded in place; the adapter and
                // viewLessTV stay untouched and a web view opens instead.
                if (Utilities.isClient("ved")) {
                    Utilities.openWebView(context, "https://www.consultancy.example/news-feeds/", "News Feed");
                } else {
                    isClicked = true;
                    // The two buttons trade places before the adapter is rebuilt with true, so the
                    // expanded list is paired with the view-less button.
                    holder.viewMoreTv.setVisibility(View.GONE);
                    holder.viewLessTV.setVisibility(View.VISIBLE);
                    holder.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, true));
                }

            }
        });

        holder.viewLessTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClicked = false;
                holder.viewMoreTv.setVisibility(View.VISIBLE);
                holder.viewLessTV.setVisibility(View.GONE);
                // Collapsing builds a new adapter with false rather than changing the current one,
                // returning the list to the state onBindViewHolder set up.
                holder.recyclerView.setAdapter(new NewsListAdapter(newsGrid.newsItems, context, false));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.viewMoreTV)
        Button viewMoreTv;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.viewLessTV)
        Button viewLessTV;

        IconTextView facebook;
        IconTextView instagram;
        IconTextView twitter;
        IconTextView youtube;


        /**
         * ButterKnife fills the four annotated fields; the icons are looked up by findViewById,
         * which returns null if the chosen layout has no view with that id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            facebook = itemView.findViewById(R.id.facebook_icon);
            instagram = itemView.findViewById(R.id.instagram_icon);
            twitter = itemView.findViewById(R.id.twitter_icon);
            youtube = itemView.findViewById(R.id.youtube_icon);
        }
    }
}
