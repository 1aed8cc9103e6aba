/*
 * Renders the test preparation row of a list of HomeItems. Positions holding a TestPreparationGrid
 * get a card with a title, a nested RecyclerView and a View more label, and the grid's items are
 * bound into a horizontal strip through TestPreparationVedListAdapter. View more hands off to
 * TestPreparationFragmentClickListener, which reads this delegate's context to swap in a full
 * fragment. For the ved client only, the ViewHolder also looks up five shortcut views, and
 * onBindViewHolder wires each one to open a fixed page through Utilities.openWebView; both methods
 * must use the same client check, or the listeners would be set on null views.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.content.Context;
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

import garlelia.com.consultancymanageradmin.Adapter.TestPreparationVedListAdapter;
import garlelia.com.consultancymanageradmin.Generic.HomeItems;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationGrid;
import garlelia.com.consultancymanageradmin.R;

public class TestPreparationDelegate extends AdapterDelegate<List<HomeItems>> {
    private LayoutInflater inflater;
    /**
     * Package-private rather than private because TestPreparationFragmentClickListener reads it
     * and casts it to MainActivity, so it must be that activity.
     */
    Context context;

    public TestPreparationDelegate(Context context) {
        this.context = context;
        // The inflater is fetched from the context's system service once, so every holder this
        // delegate creates shares it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected boolean isForViewType(@NonNull List<HomeItems> items, int position) {
        // The adapter-delegates library calls this to pick a delegate for each position; matching
        // only TestPreparationGrid is what makes the unchecked casts in onBindViewHolder hold.
        return items.get(position) instanceof TestPreparationGrid;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the layout params are resolved.
        View itemView = inflater.inflate(R.layout.ved_destination_layout, parent, false);
        return new TestPreparationDelegate.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HomeItems> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TestPreparationGrid testPreparationGrid = (TestPreparationGrid) items.get(position);
        // A new horizontal layout manager and a new adapter are created on every bind, so a
        // recycled holder never shows the previous grid's items.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        TestPreparationVedListAdapter testPreparationVedListAdapter = new TestPreparationVedListAdapter(testPreparationGrid.testPreparationItems, context);
        viewHolder.recyclerView.setAdapter(testPreparationVedListAdapter);
        // The listener keeps a reference to this delegate rather than to the holder, since all it
        // needs is the context.
        viewHolder.viewMoreTv.setOnClickListener(new TestPreparationFragmentClickListener(this));
        // The shortcut views are looked up only for the ved client (see ViewHolder).
        if (!Utilities.isClient("ved")) return;

        // Each shortcut opens one fixed page with its own title; none of them depends on the bound
        // grid.
        viewHolder.sop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context,"https://www.lotus-advisors.example/statement-of-purpose/","Statement of Purpose");
            }
        });

        viewHolder.interview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context,"https://www.lotus-advisors.example/interview-preparation/","Interview Preparation");
            }
        });

        viewHolder.biodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context,"https://www.lotus-advisors.example/bio-data/","Bio Data");
            }
        });

        viewHolder.recommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context,"https://www.lotus-advisors.example/recommendation-letter/","Recommendation Letter");
            }
        });

        viewHolder.experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.openWebView(context,"https://www.lotus-advisors.example/work-experience-letter/","Work Experience Letter");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.view_more_tv)
        TextView viewMoreTv;

        View sop, interview, biodata, recommendation, experience;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The five shortcut views are looked up only for the "ved" client and otherwise stay
            // null. onBindViewHolder sets their listeners only for that client.
            if (Utilities.isClient("ved")) {
                sop = view.findViewById(R.id.sop);
                interview = view.findViewById(R.id.interview);
                biodata = view.findViewById(R.id.biodata);
                recommendation = view.findViewById(R.id.recommendation);
                experience = view.findViewById(R.id.experience);
            }
        }
    }
}
