package garlelia.com.consultancymanageradmin.Chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import com.pusher.client.Pusher;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Adapter.ChatListAdapter;
import garlelia.com.consultancymanageradmin.Adapter.StaffNameListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's conversations: every staff member the student has a chat session with. A tap on a
 * row (ChatListAdapter) opens ChatFragment for that session. Under them every staff member
 * (StaffNameListAdapter), searchable by name and marked online while present on the chat's presence
 * channel; a tap opens the chat, creating the session first where there is none.
 */
public class ChatListFragment extends Fragment {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private RecyclerView staffRecyclerView;
    private StaffNameListAdapter staffAdapter;
    /** User ids present on "presence-Student-Chat"; StaffNameListAdapter marks these staff members online. */
    private final List<Integer> staffidList = new ArrayList<>();
    private Pusher pusher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        recyclerView = view.findViewById(R.id.chat_list_recycler);
        progressBar = view.findViewById(R.id.chat_list_progress);
        emptyText = view.findViewById(R.id.chat_list_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        staffRecyclerView = view.findViewById(R.id.staff_list_recycler);
        staffRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SearchView) view.findViewById(R.id.staff_search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter only exists once the staff list has been loaded.
                if (staffAdapter == null) {
                    return false;
                }
                staffAdapter.searchFilter(newText);
                staffAdapter.notifyDataSetChanged();
                return false;
            }
        });
        loadConversations();
        setUpPresence();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new connection is made with every view, so it is closed with the view.
        pusher.disconnect();
    }

    /** Who is online: the members of the presence channel that ChatFragment also subscribes to. */
    private void setUpPresence() {
        final Pusher connection = ChatFragment.newPusher();
        pusher = connection;
        connection.connect();
        // The channel keeps its members up to date; each change shows that set again.
        connection.subscribePresence("presence-Student-Chat", new PresenceChannelEventListener() {
            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) {
                showOnline(users);
            }

            @Override
            public void userSubscribed(String channelName, User user) {
                showOnline(connection.getPresenceChannel(channelName).getUsers());
            }

            @Override
            public void userUnsubscribed(String channelName, User user) {
                showOnline(connection.getPresenceChannel(channelName).getUsers());
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
            }

            @Override
            public void onEvent(PusherEvent event) {
            }

            @Override
            public void onAuthenticationFailure(String message, Exception e) {
            }
        });
    }

    /** Pusher calls back on its own thread, so the ids change, and the rows refresh, on the UI thread. */
    private void showOnline(final Set<User> users) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                staffidList.clear();
                for (User user : users) {
                    staffidList.add(Integer.valueOf(user.getId()));
                }
                if (staffAdapter != null) staffAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadConversations() {
        App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                if (getView() == null) return;
                progressBar.setVisibility(View.GONE);
                // ChatListAdapter reads the session of every row, so staff without a session are left out.
                List<StaffNameList> conversations = new ArrayList<>();
                // StaffNameListAdapter filters the list it is given, so it gets one of its own.
                List<StaffNameList> staffList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    for (StaffNameList staff : response.body().data) {
                        if (staff.session != null) conversations.add(staff);
                        staffList.add(staff);
                    }
                }
                emptyText.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setAdapter(new ChatListAdapter(getActivity(), conversations));
                staffAdapter = new StaffNameListAdapter(getActivity(), staffList, staffidList);
                staffRecyclerView.setAdapter(staffAdapter);
            }

            @Override
            public void onFailure(Call<StaffNameListResponse> call, Throwable t) {
                if (getView() == null) return;
                progressBar.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
        });
    }
}
