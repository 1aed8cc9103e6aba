/*
 * Lists the top-level option categories and maps a tapped row's position to a screen. Positions 0
 * to 2 open OptionCategoryListFragment with an OPTION_LIST_CLICK argument of "tests", "processing"
 * or "notes", which that fragment uses to pick its sub-list. Positions 3 and 5 open their
 * fragments only when the USER_LOGGED_IN flag is set. Position 4 opens IELTSBookingFragment with
 * no login check, and position 6 starts VerifyUserDecoderActivity when logged in. Each fragment
 * replaces MainActivity's main_container and is added to the back stack.
 */
package garlelia.com.consultancymanageradmin.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Appointment.AppoointmentTabFragment;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;

public class OptionCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category> CategoryList;
    private Context context;
    /**
     * Bundle attached as arguments in the three OptionCategoryListFragment cases. Each case writes
     * OPTION_LIST_CLICK into it just before calling setArguments.
     */
    private Bundle bundle = new Bundle();

    public OptionCategoryListAdapter(List<Category> CategoryList, Context context) {
        this.CategoryList = CategoryList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_category_icon, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Category category = CategoryList.get(position);
        ((ViewHolder) holder).setDetails(category);
        // The listener captures the position from this bind, so the row index alone chooses the
        // destination.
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
    private void openFragment(int position) {

        // Positions outside 0 to 6 match no case and are ignored.
        switch (position){
            case 0:
                Log.d("abc", "openFragment: 1st");
                Fragment tests = new OptionCategoryListFragment();
                // The value must equal one of the strings OptionCategoryListFragment.init compares
                // against. For example, tapping row 1 stores "processing", which there selects the
                // "Processing" title and OptionCategoryProcessingAdapter.
                bundle.putString("OPTION_LIST_CLICK", "tests");
                tests.setArguments(bundle);
                loadFragment(tests);
                break;
            case 1:
                Fragment processing = new OptionCategoryListFragment();
                bundle.putString("OPTION_LIST_CLICK", "processing");
                processing.setArguments(bundle);
                loadFragment(processing);
                break;
            case 2:
                Fragment notes = new OptionCategoryListFragment();
                bundle.putString("OPTION_LIST_CLICK", "notes");
                notes.setArguments(bundle);
                loadFragment(notes);
                break;
            case 3:
                checkLoggedIn(new AppoointmentTabFragment());
                break;
            case 4:
                // Unlike positions 3 and 5, this screen opens whether or not the user is logged
                // in.
                loadFragment(new IELTSBookingFragment());
                break;
            case 5:
                checkLoggedIn(new PaymentsFragment());
                break;
            case 6:
                if (App.db().getBoolean("USER_LOGGED_IN")) {
                    context.startActivity(new Intent(context, VerifyUserDecoderActivity.class));
                } else {
                    goToLoginActivity();
                }
                break;
        }
    }

    /**
     * context must be a MainActivity, or the cast throws. addToBackStack(null) makes Back return
     * to this list.
     */
    private void loadFragment(Fragment fragment) {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }
    /**
     * Loads the fragment only when the USER_LOGGED_IN flag is true; otherwise it opens
     * LoginActivity and drops the fragment.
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
            // The icon is set directly as a drawable resource id rather than loaded through Glide
            // as in OptionCategoryAdapter, so categoryIcon must be a valid resource id.
            categoryImage.setImageResource(category.categoryIcon);

        }
    }
}
