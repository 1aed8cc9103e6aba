/*
 * Inflates item_professional rows and fills each one with the item's picture, loaded through
 * Glide, and its name. Every item in the list gets a row, and the rows have no click handling.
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

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.R;

/**
 * Horizontal strip of accreditations (ProfessionalDelegate): each item's picture and name.
 */
public class ProfessionalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind; the adapter never changes it.
     */
    private List<ProfessionalImageItem> items;
    private Context context;

    public ProfessionalListAdapter(List<ProfessionalImageItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_professional, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ProfessionalImageItem item = items.get(position);
        // Each bind starts a new Glide load into the row's ImageView, so the picture from a
        // recycled row is replaced.
        Glide.with(context).load(item.image).into(holder.image);
        holder.name.setText(item.name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        /**
         * Views are looked up once when the holder is made and reused on every rebind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.professional_image);
            name = itemView.findViewById(R.id.professional_name);
        }
    }
}
