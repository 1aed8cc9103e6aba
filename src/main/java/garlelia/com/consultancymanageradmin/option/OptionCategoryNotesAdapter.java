/*
 * Shows category rows, each with an icon and a name, and turns a tap on a row into navigation.
 * Each row's view holder is filled from the Category at its position, and its click listener
 * passes that position to openFragment. openFragment picks the screen by position alone: positions
 * 0 and 1 open a notice fragment, and position 2 opens the QR verification activity. Every choice
 * first reads the USER_LOGGED_IN flag from App.db() and opens LoginActivity when the user is not
 * logged in. Fragments replace the main container of the hosting activity.
 */
package garlelia.com.consultancymanageradmin.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;

public class OptionCategoryNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held, not copied, so changes made to it elsewhere show up only after the adapter
     * is notified.
     */
    private List<Category> CategoryList;
    /**
     * Used to start activities, to reach the fragment manager and to give Glide its context, so it
     * must be the MainActivity that hosts this list.
     */
    private Context context;

    public OptionCategoryNotesAdapter(List<Category> categoryList, Context context) {
        CategoryList = categoryList;
        this.context = context;
    }

    /**
     * For creating new View Holder
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_option_list, viewGroup, false);

        return new ViewHolder(itemView);
    }

    /**
     * For binding data to view holder
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // Position comes from RecyclerView and stays within 0..getItemCount()-1, so get() does not
        // go out of range.
        Category category = CategoryList.get(position);

        ((ViewHolder) viewHolder).setDetails(category);

        // A new listener is set on each bind, so a recycled row drops its old position and reacts
        // to its current one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row index decides the screen, not the Category, so the list order has to
                // match the switch in openFragment.
                openFragment(position);
            }
        });

    }

    /**
     * Open LoginActivity
     */
    private void goToLoginActivity() {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Open relative fragment after click the list items
     */

    private void openFragment(int position) {

        Fragment mFrag;

        // Positions above 2 match no case, so a tap on them does nothing.
        switch (position) {
            case 0:
                mFrag = new NoticeTabFragment();
                checkLoggedIn(mFrag);

                break;
            case 1:
                // Same fragment as position 0, but the "notes" argument is passed so it can act on
                // that. For example, a tap on row 1 when logged in opens NoticeTabFragment with
                // notes = "Notes".
                mFrag = new NoticeTabFragment();
                Bundle bundle = new Bundle();
                bundle.putString("notes", "Notes");
                mFrag.setArguments(bundle);
                checkLoggedIn(mFrag);

                break;
            case 2:

                // The scanner is an activity, not a fragment, so this case does its own login
                // check instead of calling checkLoggedIn.
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    context.startActivity(new Intent(context, VerifyUserDecoderActivity.class));

                } else {
                    goToLoginActivity();
                }

                break;

        }

    }


    /**
     * Replace the main container with the given fragment
     * @param mFrag Fragment which to be replace
     */
    private void loadFragment(Fragment mFrag) {

        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, mFrag)
                .addToBackStack(null)
                .commit();
    }



    /**
     * Check User is logged in or not, if logged in is true then loadFragment, otherwise open
     * LoginActivity
     * @param mFrag Fragment which to be replace
     */
    private void checkLoggedIn(Fragment mFrag) {

        if (App.db().getBoolean("USER_LOGGED_IN")) {
            loadFragment(mFrag);
        } else {
            goToLoginActivity();
        }
    }



    @Override
    public int getItemCount() {
        // One row per Category, so an empty list shows nothing and no click can reach
        // openFragment.
        return CategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fabCategory)
        ImageView categoryImage;

        @BindView(R.id.categoryName)
        TextView categoryName;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills categoryImage and categoryName from the row view through the matching binding
            // class.
            ButterKnife.bind(this, itemView);

        }

        public void setDetails(Category category) {

            categoryName.setText(category.categoryName);

            // The icon value is passed to Glide as an Integer, which Glide loads as a drawable
            // resource id into the row's image.
            Glide.with(context).load(Integer.valueOf(category.categoryIcon)).into(categoryImage);

        }
    }

}
