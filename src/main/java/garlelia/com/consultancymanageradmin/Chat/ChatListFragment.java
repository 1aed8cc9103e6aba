package garlelia.com.consultancymanageradmin.Chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.API.StaffMessageAPI;
import garlelia.com.consultancymanageradmin.Adapter.ChatListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;
import garlelia.com.consultancymanageradmin.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's conversations: every staff member the student has a chat session with. A tap on a
 * row (ChatListAdapter) opens ChatFragment for that session.
 */
public class ChatListFragment extends Fragment {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_list, container, false);
        recyclerView = view.findViewById(R.id.chat_list_recycler);
        progressBar = view.findViewById(R.id.chat_list_progress);
        emptyText = view.findViewById(R.id.chat_list_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadConversations();
        return view;
    }

    private void loadConversations() {
        App.newClientRetrofit().create(StaffMessageAPI.class).getStaffNameList(App.db().getInt("USER_ID")).enqueue(new Callback<StaffNameListResponse>() {
            @Override
            public void onResponse(Call<StaffNameListResponse> call, Response<StaffNameListResponse> response) {
                if (getView() == null) return;
                progressBar.setVisibility(View.GONE);
                // ChatListAdapter reads the session of every row, so staff without a session are left out.
                List<StaffNameList> conversations = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    for (StaffNameList staff : response.body().data) {
                        if (staff.session != null) conversations.add(staff);
                    }
                }
                emptyText.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setAdapter(new ChatListAdapter(getActivity(), conversations));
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
