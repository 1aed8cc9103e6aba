/*
 * Shows one image per Gallery item, loading each item's image URL with Picasso. Tapping an image
 * opens GalleryFullScreenFragment in MainActivity's main container. It passes the tapped image,
 * the caller's stringList, the tapped position and "gallery" as the source, and adds the swap to
 * the back stack so Back returns here.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.R;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.GalleryViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list, and that list is what
     * goes to the full-screen fragment.
     */
    private ArrayList<String> stringList = new ArrayList<>();
    private List<Gallery> galleryList;
    private Context context;


    public GalleryListAdapter(List<Gallery> list, ArrayList<String> stringList, Context context) {
        this.galleryList = list;
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_gallery_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryViewHolder holder, final int position) {
        // The row count and the loaded images come from galleryList, not stringList. The bound
        // position is also sent as an index to go with stringList, so both lists should hold the
        // same images in the same order.
        final String image = galleryList.get(position).image;
        Log.d("abc", "onBindViewHolder: "+image);
        Picasso.get().load(image).into(holder.galleryImage);

        holder.galleryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These are the arguments of the full-screen fragment. "from" is always "gallery"
                // here, and "position" is the index this row was bound with.
                Bundle bundle = new Bundle();
                bundle.putString("image", image);
                bundle.putStringArrayList("imageList",stringList);
                bundle.putInt("position",position);
                bundle.putString("from","gallery");

                GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
                galleryFullScreenFragment.setArguments(bundle);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, galleryFullScreenFragment).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView galleryImage;
        View mView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            galleryImage = (ImageView)mView.findViewById(R.id.all_gallery_image);
        }
    }
}
