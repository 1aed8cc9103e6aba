/*
 * Shows each destination item as a row with two image views that both load the item's image, and
 * hides the row's other image and country text. Tapping either image opens the item's link in a
 * web view through HomeUtils, with the description passed alongside. The list and context fields
 * are package-private so that DestinationClickListener, in the same package, can read them.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class DestinationListAdapter extends RecyclerView.Adapter<DestinationListAdapter.ViewHolder> {

    List<DestinationItem> destinationItems;
    Context context;
    public DestinationListAdapter(List<DestinationItem> destinationItems, Context context) {
        this.destinationItems = destinationItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.destination_design, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Every row is forced into the two-image form, so these three visibility calls run on each
        // bind and undo any state a recycled holder carried.
        viewHolder.countryTV.setVisibility(View.GONE);
        viewHolder.imageView.setVisibility(View.GONE);
        viewHolder.layout.setVisibility(View.VISIBLE);
        // Runs exactly once (k is 0 only), as does the next loop (k is 2 only). So for item i,
        // vedImage1 and vedImage2 both show destinationItems.get(i).image.
        for (int k = 0; k < 1; k++) {
            Glide.with(context)
                    .load(destinationItems.get(i).image)
                    .into(viewHolder.vedImage1);
        }

        for (int k = 2; k < 3; k++) {
            Glide.with(context)
                    .load(destinationItems.get(i).image)
                    .into(viewHolder.vedImage2);
        }


        // i is captured when the row is bound. If items are inserted or removed without a rebind,
        // the click opens whatever item now sits at that index.
        viewHolder.vedImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeUtils.openWebView(context, destinationItems.get(i).link, destinationItems.get(i).description);
            }
        });
        viewHolder.vedImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeUtils.openWebView(context, destinationItems.get(i).link, destinationItems.get(i).description);
            }
        });
    }

    @Override
    public int getItemCount() {
        return destinationItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.vedImage1)
        ImageView vedImage1;
        @BindView(R.id.vedImage2)
        ImageView vedImage2;
        @BindView(R.id.imageView)
        LinearLayout layout;
        @BindView(R.id.country_tv)
        TextView countryTV;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
