/*
 * Shows reviews as rows with a name, text and image. Tapping the text or the image opens a
 * MaterialDialog with the full review and an Ok button that dismisses it. When
 * Utilities.isClient("ved") holds, each row also gets left and right arrows that scroll
 * recyclerView to the previous or next review, wrapping at both ends. That case needs the
 * three-argument constructor, because the two-argument one leaves recyclerView null.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Carousel.Review;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.R;

public class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ViewHolder> {

    /**
     * Holds only the most recently inflated row.
     */
    View view;
    private List<Review> reviews;
    private Context context;
    private RecyclerView recyclerView;

    public ReviewListAdapter(List<Review> reviews, Context context) {
        this.reviews = reviews;
        this.context = context;
    }

    public ReviewListAdapter(List<Review> reviews, Context context, RecyclerView recyclerView) {
        this.reviews = reviews;
        this.context = context;
        this.recyclerView = recyclerView;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_ved, parent, false);
        return new ViewHolder(view);
    }

    public void showDialog(Review review) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.ved_testimonial, false)
                .positiveText("Ok")
                .onPositive(new DismissCallback(this))
                .build();
        View v = materialDialog.getView();
        TextView txtMessage = (TextView) v.findViewById(R.id.message_view);
        TextView txtTitle = (TextView) v.findViewById(R.id.name);
        ImageView imageView = (ImageView) v.findViewById(R.id.thumbnail_view);
        txtMessage.setText(review.review);
        txtTitle.setText(review.userName);
        // review.image must hold digits. Integer.valueOf turns it into an Integer, which Glide
        // loads as a resource id, and text that is not a number throws NumberFormatException.
        Glide.with(context).load(Integer.valueOf(review.image)).into(imageView);
        materialDialog.show();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.user_name.setText(reviews.get(position).userName);
        holder.txtReview.setText(reviews.get(position).review);
        Glide.with(context).load(Integer.valueOf(reviews.get(position).image)).into(holder.imageView);
        // position is captured when the row is bound, so a tap opens the review that was at that
        // index at bind time.
        holder.txtReview.setOnClickListener(view -> showDialog(reviews.get(position)));
        holder.imageView.setOnClickListener(view -> showDialog(reviews.get(position)));
        if (Utilities.isClient("ved")) {
            holder.rightArrow.setOnClickListener(view -> {
                // Wraps at both ends. With 4 reviews, right on position 3 goes to 0, and left on
                // position 0 goes to 3.
                final int index = (position + 1 < reviews.size()) ? position + 1 : 0;
                recyclerView.smoothScrollToPosition(index);
            });
            holder.leftArrow.setOnClickListener(view -> {
                recyclerView.smoothScrollToPosition((position - 1 < 0) ? reviews.size() - 1 : position - 1);
            });
        }

    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name;
        TextView txtReview;
        ImageView imageView;
        TextView leftArrow;
        TextView rightArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills user_name, txtReview and imageView through
            // ReviewListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            // The arrows are looked up only for that client and stay null otherwise.
            // onBindViewHolder touches them only under the same check.
            if (Utilities.isClient("ved")) {
                leftArrow = (TextView) itemView.findViewById(R.id.left);
                rightArrow = (TextView) itemView.findViewById(R.id.right);
            }

        }
    }
}
