/*
 * Shows staff chat rows built from StaffChatOnlineResponse items, each carrying its own
 * onlineStatus and an optional session. Tapping a row opens ChatFragment directly when the item
 * has a session. Otherwise createSession requests one and opens the chat with the session id found
 * under the response body's data. searchFilter refills the shared list from the constructor's
 * snapshot using a case-insensitive name match. The context must be a MainActivity, since both
 * chat paths cast it.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Chat.StaffChatOnlineResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListAdapterCopy extends RecyclerView.Adapter<StaffNameListAdapterCopy.ChatViewHolder> {

    /**
     * This empty initial list is replaced in the constructor by staffList.
     */
    private List<StaffChatOnlineResponse> nameList = new ArrayList<>();
    private Context context;
    private List<StaffChatOnlineResponse> staffList;
    /**
     * Independent snapshot that searchFilter always filters from, so a wider query brings back
     * names an earlier search hid.
     */
    private List<StaffChatOnlineResponse> list = new ArrayList<>();

    public StaffNameListAdapterCopy(Context context, List<StaffChatOnlineResponse> staffList) {
        this.context = context;
        this.staffList = staffList;
        // nameList and staffList are the same list object. Clearing nameList in searchFilter
        // therefore also changes what onBindViewHolder and getItemCount read. Only list is an
        // independent snapshot.
        this.nameList = staffList;

        // Because nameList is staffList, this copies the caller's items. Without a separate copy,
        // searchFilter's clear would leave nothing to filter from.
        list.addAll(this.nameList);
    }

    /**
     * Returns the live list, which holds the latest filter result rather than the full set.
     */
    public List<StaffChatOnlineResponse> getStaffList() {
        return staffList;
    }

    @Override
    public StaffNameListAdapterCopy.ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_name_list, parent, false);
        return new StaffNameListAdapterCopy.ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StaffNameListAdapterCopy.ChatViewHolder holder, int position) {
        // Reads staffList, which is the same object that searchFilter rewrites.
        final StaffChatOnlineResponse staffNameList = staffList.get(position);
        holder.name.setText(staffNameList.name);

        // Only an onlineStatus of exactly 1 shows the dot; any other value, such as 0 or 2, hides
        // it. Both branches set visibility so recycled holders don't keep a stale state.
        if (staffNameList.onlineStatus == 1){
            holder.online_visibility.setVisibility(View.VISIBLE);
        }else {
            holder.online_visibility.setVisibility(View.GONE);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An existing session opens the chat at once; USER_ID is the tapped staff member's
                // id.
                if (staffNameList.session != null) {
                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", staffNameList.id);
                    bundle.putString("SESSION_ID", staffNameList.session.id);
                    bundle.putString("NAME", staffNameList.name);
                    bundle.putString("from","no");
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            chatFragment).addToBackStack(null).commit();
                } else {
                    // No session yet: the chat opens only after the server answers.
                    createSession(staffNameList.id, staffNameList.name);
                }
            }
        });

    }

    /**
     * Sends the logged-in user's id from App.db() and the staff id. A successful response with a
     * body opens the chat with commitAllowingStateLoss, so a late answer still commits after the
     * activity saved its state. Other responses are ignored.
     */
    private void createSession(int id, String name) {
        StaffMessageAPI staffMessageAPI = App.newClientRetrofit().create(StaffMessageAPI.class);
        staffMessageAPI.createSession(App.db().getInt("USER_ID"), id).enqueue(new Callback<Session>() {
            @Override
            public void onResponse(Call<Session> call, Response<Session> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", id);
                    // The session id is read from the data object inside the response body.
                    bundle.putString("SESSION_ID", response.body().data.id);
                    bundle.putString("NAME", name);
                    bundle.putString("from","no");
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            chatFragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }

            // Failures do nothing; the row's listener stays in place, so tapping again retries.
            @Override
            public void onFailure(Call<Session> call, Throwable t) {

            }
        });
    }

    @Override
    public int getItemCount() {
        Log.d("hello", "getItemCount: " + nameList.size());
        // Counts staffList, which is the same object as the nameList logged above.
        return staffList.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.relative_layout)
        RelativeLayout relativeLayout;
        @BindView(R.id.online_visibility)
        View online_visibility;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Filter Class
    public void searchFilter(String charText) {
        // Lowercased with the same default locale as each name, so "BO" matches "Bob". A null
        // query or a null name throws NullPointerException.
        charText = charText.toLowerCase(Locale.getDefault());
        nameList.clear();
        // Iterates the snapshot rather than nameList; appending to nameList while iterating it
        // would throw ConcurrentModificationException.
        for (StaffChatOnlineResponse s : list) {
            if (s.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                nameList.add(s);
            }
        }
    }
}
