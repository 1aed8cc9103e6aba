/*
 * Lists test preparation items with an image loaded through Glide, a time, a name and a
 * description. Tapping a row opens the item's link through HomeUtils.openWebView. The first row
 * alone shows a booking button, which opens a fixed booking page through Utilities.openWebView,
 * and hides other_info. Every other row hides the button and shows other_info.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class TestPreparationVedListAdapter extends RecyclerView.Adapter<TestPreparationVedListAdapter.ViewHolder> {
    private List<TestPreparationItem> testPreparationItems;
    private Context context;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    View view;

    public TestPreparationVedListAdapter(List<TestPreparationItem> testPreparationItems, Context context) {
        this.testPreparationItems = testPreparationItems;
        this.context = context;
    }

    @Override
    public TestPreparationVedListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ved_test_preparation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TestPreparationVedListAdapter.ViewHolder holder, int position) {

        // Glide loads the image asynchronously into imageView. Each bind starts a new load, so a
        // recycled holder ends up showing the current item's image.
        Glide.with(context).load(testPreparationItems.get(position).image).into(holder.imageView);
        holder.time.setText(testPreparationItems.get(position).time);
        holder.test_name.setText(testPreparationItems.get(position).name);
        holder.test_description.setText(testPreparationItems.get(position).description);

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the bind-time position when tapped, so later changes to the
                // list shift which link opens.
                HomeUtils.openWebView(context, testPreparationItems.get(position).link, testPreparationItems.get(position).name);
            }
        });

        // Both branches set both views, so a recycled holder can't carry row 0's button or hidden
        // info onto another row. The button's listener is set only at position 0; on other rows
        // the button is hidden, so it can't be tapped.
        if (position == 0){
            holder.bookIeltsBtn.setVisibility(View.VISIBLE);
            holder.otherInfo.setVisibility(View.GONE);
            holder.bookIeltsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page and its "Book IELTS Date" title are fixed and don't depend on the
                    // row's item.
                    Utilities.openWebView(context,"https://partner-consultancy.example/preparation/ielts-3/","Book IELTS Date");
                }
            });
        }else {
            holder.bookIeltsBtn.setVisibility(View.GONE);
            holder.otherInfo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return testPreparationItems.size();
    }

    /**
     * Holder whose seven views are found by id through ButterKnife.bind; the row layout must
     * contain all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout linearLayout;
        @BindView(R.id.test_name)
        TextView test_name;
        @BindView(R.id.test_description)
        TextView test_description;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.book_ielts_date_now)
        Button bookIeltsBtn;
        @BindView(R.id.other_info)
        View otherInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
