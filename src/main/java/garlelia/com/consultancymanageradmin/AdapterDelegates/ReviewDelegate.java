/*
 * Renders the testimonials row: a horizontal ReviewListAdapter list of success stories, buttons
 * that open pages in a web view, and a Timer that auto-scrolls the list. onBindViewHolder wires
 * the click handlers, hides view-more, rebuilds the list, then replaces the holder's timer. The
 * timer's task posts each step to the main thread, where it moves to the next fully visible item
 * or wraps to 0, and cancels itself once the bound layout manager is detached.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import garlelia.com.consultancymanageradmin.Adapter.ReviewListAdapter;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestimonialsGrid;
import garlelia.com.consultancymanageradmin.R;

public class ReviewDelegate extends AdapterDelegate<List<HomeItems>> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This field and linearLayoutManager are overwritten on each bind, so they hold whichever
     * testimonials row was bound last; the timer task copies them into locals.
     */
    private ReviewListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Auto-scroll period in milliseconds: after a 500 ms first delay, a step runs every 6000 ms.
     */
    final int time = 6000;

    public ReviewDelegate(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        return items.get(position) instanceof TestimonialsGrid;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {

        // ved_layout must hold both the ButterKnife-bound ids and the ids ViewHolder looks up by
        // findViewById.
        View view = inflater.inflate(R.layout.ved_layout, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int i, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        TestimonialsGrid testimonialsGrid = (TestimonialsGrid) items.get(i);

        // The title is fixed text; testimonialsGrid only supplies the list items.
        holder.title.setText("SUCCESS STORIES");

        holder.readMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/about-us/", "About Example Consultancy");
            }
        });

        holder.vedMessageFromMD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/message-from-director/", "Message from MD");
            }
        });

        // This row offers no view-more action, so the button is hidden on every bind.
        holder.viewMoreTv.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter also receives the RecyclerView it is attached to.
        adapter = new ReviewListAdapter(testimonialsGrid.testimonialsList, context, holder.recyclerView);
        holder.recyclerView.setAdapter(adapter);

        // Each flag image opens its region's news page in a web view with an empty title.
        holder.ved_aus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/news/australia/", "");
            }
        });

        holder.ved_nz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/news/new-zealand/", "");
            }
        });


        holder.ved_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/news/usa-7/", "");
            }
        });

        holder.ved_uk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/news/uk-2-4/", "");
            }
        });

        holder.applyOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.openWebView(context, "https://www.consultancy.example/apply-now/", "");
            }
        });

        // Auto-scroll the testimonials, wrapping back to the first item at the end. One timer per
        // holder, its steps run on the main thread, and it stops once this bind's layout manager
        // has left the window (the screen is gone or the list has another layout manager).
        if (holder.timer != null) holder.timer.cancel();
        // Storing the timer on the holder lets the next bind of this holder find and cancel it.
        final Timer timer = holder.timer = new Timer();
        // Locals pin this bind's layout manager and adapter, so a later bind of another row that
        // overwrites the fields does not redirect this task.
        final LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
        final ReviewListAdapter adapter = this.adapter;
        // java.util.Timer runs tasks on its own background thread, and views may only be touched
        // on the main thread, so each step is posted to the main looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked first, so a detached list is not scrolled; cancel stops later
                        // runs of this timer.
                        if (!linearLayoutManager.isAttachedToWindow()) {
                            timer.cancel();
                        } else if ((linearLayoutManager.findLastCompletelyVisibleItemPosition()) < (adapter.getItemCount() - 1)) {
                            // With 8 stories and position 5 last fully visible this scrolls to 6;
                            // when 7 is last it wraps to 0; -1, meaning none fully visible, also
                            // leads to position 0.
                            linearLayoutManager.smoothScrollToPosition(holder.recyclerView, new RecyclerView.State(), linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1);

                        } else if ((linearLayoutManager.findLastCompletelyVisibleItemPosition()) == (adapter.getItemCount() - 1)) {
                            linearLayoutManager.smoothScrollToPosition(holder.recyclerView, new RecyclerView.State(), 0);

                        }
                    }
                });
            }
        }, 500, time);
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

        /**
         * Looked up by findViewById in the constructor rather than bound by ButterKnife, so they
         * are null if ved_layout lacks the id.
         */
        Button readMoreBtn;
        View vedMessageFromMD;
        ImageView ved_uk;
        ImageView ved_us;
        ImageView ved_aus;
        ImageView ved_nz;
        Button applyOnline;
        /**
         * The auto-scroll timer from the latest bind of this holder; onBindViewHolder cancels it
         * before scheduling a replacement.
         */
        Timer timer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            readMoreBtn = itemView.findViewById(R.id.about_read_more_btn);
            vedMessageFromMD = itemView.findViewById(R.id.message_md_layout);
            ved_uk = itemView.findViewById(R.id.ved_uk_image);
            ved_us = itemView.findViewById(R.id.ved_us_image);
            ved_aus = itemView.findViewById(R.id.ved_aus_image);
            ved_nz = itemView.findViewById(R.id.ved_nz_image);
            applyOnline = itemView.findViewById(R.id.apply_now_btn);
        }
    }
}
