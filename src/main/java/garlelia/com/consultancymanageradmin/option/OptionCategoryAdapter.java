/*
 * Shows a list of Category rows and turns a tap on a row into navigation chosen by the row's
 * position. onCreateViewHolder inflates layout_option_list rows, and onBindViewHolder fills each
 * row through its holder and attaches a click listener. openFragment maps positions 0 to 3 to
 * screens, each gated on the USER_LOGGED_IN flag read from App.db(). Fragments replace the content
 * of MainActivity's main_container and go on the back stack. Without a login, the user is sent to
 * LoginActivity instead.
 */
package garlelia.com.consultancymanageradmin.option;

import android.content.Context;
import android.content.Intent;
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
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

public class OptionCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount reports the size of this list, and a row's position alone picks its destination
     * in openFragment. The list order therefore decides which screen each row opens.
     */
    private List<Category> CategoryList;
    private Context context;

    public OptionCategoryAdapter(List<Category> CategoryList, Context context) {
        this.CategoryList = CategoryList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_option_list, parent, false);

        return new OptionCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Category category = CategoryList.get(position);
        ((OptionCategoryAdapter.ViewHolder) holder).setDetails(category);
        // The listener captures the position from this bind, so the destination depends on the row
        // index, not on the Category contents.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFragment(position);

            }
        });

    }

    private void goToLoginActivity(){
        context.startActivity(new Intent(context, LoginActivity.class));
    }
    /**
     * Positions outside 0 to 3 match no case and do nothing. Position 3 starts
     * VerifyUserDecoderActivity as an activity rather than a fragment, behind the same login
     * check.
     */
    private void openFragment(int position) {
        switch (position){
            case 0:
                checkLoggedIn(new TestDatesFragment());
                break;
            case 1:
                checkLoggedIn(new ClassesInfoFragment());
                break;
            case 2:
                checkLoggedIn(new TestScoresFragment());
                break;
            case 3:
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    context.startActivity(new Intent(context, VerifyUserDecoderActivity.class));
                } else {
                    goToLoginActivity();
                }
                break;
        }
    }

    /**
     * context must be a MainActivity, or the cast throws. replace swaps whatever is in
     * main_container, and addToBackStack(null) lets Back return to this list.
     */
    private void loadFragment(Fragment fragment) {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }
    /**
     * Login gate shared by the fragment cases. If the flag is false, LoginActivity opens and the
     * newly created fragment is simply dropped.
     */
    private void checkLoggedIn(Fragment fragment){
        if(App.db().getBoolean("USER_LOGGED_IN")){
            loadFragment(fragment);
        }else {
            goToLoginActivity();
        }
    }
    @Override
    public int getItemCount() {
        return CategoryList.size();
    }

    /**
     * Declared as an inner, non-static class so that setDetails can reach the adapter's context
     * for Glide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fabCategory)
        ImageView categoryImage;
        @BindView(R.id.categoryName)
        TextView categoryName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDetails(Category category) {
            categoryName.setText(category.categoryName);
            // categoryIcon is boxed to Integer, so Glide treats it as a drawable resource id and
            // loads it into the image view.
            Glide.with(context).load(Integer.valueOf(category.categoryIcon)).into(categoryImage);

        }
    }
}
