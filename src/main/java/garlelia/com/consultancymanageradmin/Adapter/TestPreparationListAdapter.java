/*
 * Lists test preparation items, showing each one's name and description. Tapping a row opens the
 * item's link in a web view through HomeUtils.openWebView, titled with the item's name. Rows are
 * read straight from the list passed to the constructor, so changes to that list show up once the
 * RecyclerView rebinds.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class TestPreparationListAdapter extends RecyclerView.Adapter<TestPreparationListAdapter.ViewHolder> {
    private List<TestPreparationItem> testPreparationItems;
    private Context context;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;

    public TestPreparationListAdapter(List<TestPreparationItem> testPreparationItems, Context context) {
        this.testPreparationItems = testPreparationItems;
        this.context = context;
    }

    @Override
    public TestPreparationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_preparation_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TestPreparationListAdapter.ViewHolder holder, int position) {
        // Text is set on every bind, so a recycled holder always shows the current item.
        holder.test_name.setText(testPreparationItems.get(position).name);
        holder.test_description.setText(testPreparationItems.get(position).description);

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from bind time, so the click opens whichever item sits at
                // that index when tapped.
                HomeUtils.openWebView(context, testPreparationItems.get(position).link, testPreparationItems.get(position).name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return testPreparationItems.size();
    }

    /**
     * Holder whose layout, test_name and test_description views are looked up by id through
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout linearLayout;
        @BindView(R.id.test_name)
        TextView test_name;
        @BindView(R.id.test_description)
        TextView test_description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
