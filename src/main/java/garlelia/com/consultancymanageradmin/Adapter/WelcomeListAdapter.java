/*
 * Shows destination cards. Each row hides the container with id imageView, shows the item's image
 * loaded through Glide, and shows its description as centered text. The two vedImage views are
 * bound but left as the layout sets them, and the row count is the size of the list given to the
 * constructor.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

public class WelcomeListAdapter extends RecyclerView.Adapter<WelcomeListAdapter.WelcomeViewHolder> {
    private List<DestinationItem> welcomeList;
    private Context context;

    public WelcomeListAdapter(List<DestinationItem> welcomeList, Context context) {
        this.welcomeList = welcomeList;
        this.context = context;
    }

    @Override
    public WelcomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_design, parent, false);

        return new WelcomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WelcomeViewHolder holder, final int position) {
        // All visibilities and the gravity are set on every bind, so a recycled row always ends up
        // in the same state whatever it showed before.
        holder.layout.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
        holder.countryTV.setVisibility(View.VISIBLE);
        holder.countryTV.setGravity(Gravity.CENTER);

        // Glide loads the item's image asynchronously into the holder's ImageView.
        Glide.with(context).load(welcomeList.get(position).image).into(holder.imageView);

        // countryTV shows the item's description field.
        holder.countryTV.setText(welcomeList.get(position).description);
    }

    @Override
    public int getItemCount() {
        return welcomeList.size();
    }

    public class WelcomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * This LinearLayout is the view with id imageView; the image itself goes into the
         * ImageView with id image.
         */
        @BindView(R.id.imageView)
        LinearLayout layout;
        @BindView(R.id.vedImage1)
        ImageView vedImage1;
        @BindView(R.id.vedImage2)
        ImageView vedImage2;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.country_tv)
        TextView countryTV;

        public WelcomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
