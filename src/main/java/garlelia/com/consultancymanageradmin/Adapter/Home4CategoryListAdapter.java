/*
 * Binds each Category to an icon, a label and an optional badge, and turns a tap into a fragment
 * transaction on MainActivity's main_container. The category name string is the routing key that
 * openCategory switches on. Most screens pass through checkLoggedIn, which opens LoginActivity
 * when no user is signed in. The context must be the MainActivity itself, because loadFragment
 * casts it.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Chat.ChatListFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.FileTransfer.FileTransferFragment;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingRequestFragment;
import garlelia.com.consultancymanageradmin.VisaTracking.VisaTrackingResponseFragment;
import garlelia.com.consultancymanageradmin.fragments.ClassesInfoFragment;
import garlelia.com.consultancymanageradmin.fragments.DocumentFolderFragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;
import garlelia.com.consultancymanageradmin.fragments.TestDatesFragment;
import garlelia.com.consultancymanageradmin.fragments.TestScoresFragment;

/**
 * The ved home grid: icon and name per category, the unread-conversation count on "Messages".
 * A tap opens the screen of that name, with the same login check and arguments as the option
 * adapters and the drawer use for it (Courses, Gallery and Visa open for everyone).
 */
public class Home4CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind.
     */
    private List<Category> categoryList;
    private Context context;
    /**
     * Set once in the constructor and never updated in this adapter.
     */
    private int unreadCount;

    /**
     * The only caller passes false for the flag; nothing in the code tells what true would change,
     * so every category is shown either way.
     */
    public Home4CategoryListAdapter(List<Category> categoryList, Context context, boolean flag, int unreadCount) {
        this.categoryList = categoryList;
        this.context = context;
        this.unreadCount = unreadCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Category category = categoryList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.icon.setImageResource(category.categoryIcon);
        holder.name.setText(category.categoryName);
        // The badge shows only on Messages and only for a positive count. For example, an
        // unreadCount of 3 shows "3" on Messages, while 0 or a negative count hides it.
        if (category.categoryName.equals("Messages") && unreadCount > 0) {
            holder.badge.setText(String.valueOf(unreadCount));
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            // The badge must be hidden explicitly, because a recycled view may still show it from
            // an earlier Messages row.
            holder.badge.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(category.categoryName);
            }
        });
    }

    private void openCategory(String name) {
        // Names must match exactly. A category whose name has no case here does nothing when
        // tapped.
        switch (name) {
            case "Notices":
                checkLoggedIn(new NoticeTabFragment());
                break;
            case "Notes":
                // Uses the same fragment as Notices, told apart only by the "notes" argument set
                // here.
                Fragment notes = new NoticeTabFragment();
                Bundle bundle = new Bundle();
                bundle.putString("notes", "Notes");
                notes.setArguments(bundle);
                checkLoggedIn(notes);
                break;
            case "Courses":
                loadFragment(new AbroadStudyFragment());
                break;
            case "Gallery":
                loadFragment(new GalleryFragment());
                break;
            case "Messages":
                checkLoggedIn(new ChatListFragment());
                break;
            case "Visa":
                openVisaTracking();
                break;
            case "Classes":
                checkLoggedIn(new ClassesInfoFragment());
                break;
            case "Upload File":
                checkLoggedIn(new FileTransferFragment());
                break;
            case "Payments":
                checkLoggedIn(new PaymentsFragment());
                break;
            case "Documents":
                checkLoggedIn(new DocumentFolderFragment());
                break;
            case "Score":
                checkLoggedIn(new TestScoresFragment());
                break;
            case "Test Dates":
                checkLoggedIn(new TestDatesFragment());
                break;
        }
    }

    /**
     * A signed-in student whose visa is tracked, or who is verified, goes straight to the
     * response screen; everyone else gets the request screen.
     */
    private void openVisaTracking() {
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Sign-in is checked first, so a stored VISA_TRACKED flag on its own never sends a
        // signed-out user to the response screen.
        if (Utilities.isUserLoggedin()
                && (App.db().getBoolean("VISA_TRACKED") || Utilities.isAppVerified())) {
            fragment = new VisaTrackingResponseFragment();
            bundle.putBoolean("DIRECT_VISA_TRACK", true);
        } else {
            fragment = new VisaTrackingRequestFragment();
        }
        // The request screen gets an empty bundle, so both branches always set arguments.
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    /**
     * For a signed-out user the requested fragment is dropped and not remembered, so the tap must
     * be repeated after signing in.
     */
    private void checkLoggedIn(Fragment fragment) {
        if (Utilities.isUserLoggedin())
            loadFragment(fragment);
        else
            context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Replaces whatever is in main_container and adds the change to the back stack, so Back
     * returns to the previous screen. The cast throws if context is not a MainActivity.
     */
    private void loadFragment(Fragment fragment) {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Views are looked up once per holder instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView badge;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.home_category_icon);
            name = itemView.findViewById(R.id.home_category_name);
            badge = itemView.findViewById(R.id.home_category_badge);
        }
    }
}
