/*
 * Shows staff names in a RecyclerView, marks a row as online when its id is in staffidList, and
 * opens a chat screen when a row is tapped. A staff member who already has a session opens
 * ChatFragment at once. Otherwise createSession asks the server for a session first and opens the
 * chat from its answer. searchFilter narrows nameList, the list rows are bound and counted from,
 * using the snapshot list taken in the constructor. The context must be a MainActivity, because
 * both chat paths cast it to reach its fragment manager.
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
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.R;

public class StaffNameListAdapter extends RecyclerView.Adapter<StaffNameListAdapter.ChatViewHolder> {

    /**
     * Rows are bound and counted from this list. It is the caller's own list object, so
     * searchFilter's clear-and-refill also changes the caller's list.
     */
    private List<StaffNameList> nameList;
    private Context context;
    /**
     * Ids of staff shown as online. A row shows its indicator only when its id appears here,
     * checked each time the row is bound.
     */
    private List<Integer> staffidList;
    /**
     * Snapshot that searchFilter always filters from, so names hidden by one search come back on a
     * wider one. For example, with [Ann, Bob], searching "a" leaves [Ann]; searching "" then
     * restores both, since every name contains the empty string.
     */
    private List<StaffNameList> list = new ArrayList<>();

    public StaffNameListAdapter(Context context, List<StaffNameList> nameList, List<Integer> staffidList) {
        this.context = context;
        this.nameList = nameList;
        this.staffidList = staffidList;
        Log.d("hello", "StaffNameListAdapter: " + staffidList);

        // The copy is taken once. Items added to the caller's list later are not in it and drop
        // out on the first search.
        list.addAll(this.nameList);
    }

    /**
     * Returns the same list object given to the constructor, so changes made to it show up when
     * rows are next bound.
     */
    public List<Integer> getStaffidList() {
        return staffidList;
    }

    @Override
    public StaffNameListAdapter.ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_name_list, parent, false);
        return new StaffNameListAdapter.ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StaffNameListAdapter.ChatViewHolder holder, int position) {
        final StaffNameList staffNameList = nameList.get(position);
        holder.name.setText(staffNameList.name);

        // Both branches set the visibility because holders are recycled and would otherwise keep
        // the previous row's indicator.
        if (this.staffidList.contains(staffNameList.id)) {
            holder.online_visibility.setVisibility(View.VISIBLE);
        } else {
            holder.online_visibility.setVisibility(View.GONE);
        }

        // The listener captures the StaffNameList of this bind; rebinding a recycled holder
        // replaces it with the new row's item.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (staffNameList.session != null) {
                    Log.d("hello", "onClick: not null");
                    Log.d("hello", "onClick: " + staffNameList.id);
                    Log.d("hello", "onClick: " + staffNameList.session.id);
                    Log.d("hello", "onClick: " + staffNameList.name);


                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    // Here USER_ID holds the tapped staff member's id, not the logged-in user's id
                    // that createSession reads from App.db().
                    bundle.putInt("USER_ID", staffNameList.id);
                    bundle.putString("SESSION_ID", staffNameList.session.id);
                    bundle.putString("NAME", staffNameList.name);
                    // "from" is set to "no" on both chat paths.
                    bundle.putString("from","no");
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            chatFragment).addToBackStack(null).commit();
                } else {
                    Log.d("hello", "onClick: session null");
                    // No session yet, so nothing opens until the server answers. If the call
                    // fails, the tap has no visible effect, and the user can tap again to retry.
                    createSession(staffNameList.id, staffNameList.name);
                }
            }
        });

    }

    /**
     * Requests a session between the logged-in user (stored as "USER_ID") and staff member id. The
     * chat opens only on a successful response with a body, also when the answer comes after the
     * activity saved its state (in the background). Non-success and failure responses are only logged.
     */
    private void createSession(int id , String name) {
        // A new Retrofit client is built for every session request.
        StaffMessageAPI staffMessageAPI = App.newClientRetrofit().create(StaffMessageAPI.class);
        // Sends the logged-in user's id and the staff id. enqueue runs the call asynchronously,
        // and Retrofit on Android delivers the callbacks on the main thread.
        staffMessageAPI.createSession(App.db().getInt("USER_ID"), id).enqueue(new Callback<Session>() {
            @Override
            public void onResponse(Call<Session> call, Response<Session> response) {
                Log.d("hello", "onResponse: "+id);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("hello", "onResponse: null");

                    ChatFragment chatFragment = new ChatFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("USER_ID", id);
                    // The session id comes from the id field of the response body.
                    bundle.putString("SESSION_ID", response.body().id);
                    bundle.putString("NAME", name);
                    bundle.putString("from","no");
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,
                            chatFragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }

            @Override
            public void onFailure(Call<Session> call, Throwable t) {
                // A failed call is only logged; the row stays as it was.
                Log.d("hello", "onFailure: failure");
                Log.d("hello", "onFailure: " + t);

                try{
                    Log.d("hello", "onFailure: " + t);
                }catch (Exception e){
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows nameList, so it reflects the latest searchFilter result.
        Log.d("hello", "getItemCount: " + nameList.size());
        return nameList.size();
    }

    /**
     * Holder whose three views are looked up by id through ButterKnife.bind. The row layout must
     * contain name, relative_layout and online_visibility.
     */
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

    public void updateList() {

    }

    // Filter Class
    public void searchFilter(String charText) {
        // The query and each name are lowercased with the same default locale, giving a
        // case-insensitive substring match. For example, "AN" matches "Ann". A null query or a
        // null name throws NullPointerException.
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared and refilled from the snapshot, so matches keep their original order.
        nameList.clear();
        for (StaffNameList s : list) {
            if (s.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                nameList.add(s);
            }
        }

    }
}
