/*
 * Shows one chat row per staff member, with a fixed placeholder picture, the name, an unread badge
 * and a preview of the session's latest message. Tapping a row opens a ChatFragment for that staff
 * member's session in the main container. The change is added to the back stack, so Back returns
 * to the list. Each row's data comes from staffNameLists by position. The separate list field only
 * gathers formatted times for logging.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Chat.LatestMessage;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameList;
import garlelia.com.consultancymanageradmin.R;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    private Context context;
    private List<StaffNameList> staffNameLists;
    /**
     * Gains one formatted updated_at time each time a row with a latest message is bound. Nothing
     * here clears it, so scrolling a row back into view adds its time again.
     */
    private List<String> list = new ArrayList<>();

    public ChatListAdapter(Context context, List<StaffNameList> staffNameLists) {
        this.context = context;
        this.staffNameLists = staffNameLists;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_chat_list, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        StaffNameList staffNameListResponse = staffNameLists.get(position);

        // Every row gets the same drawable; no per-staff image is loaded.
        Glide.with(context)
                .load(R.drawable.user)
                .into(holder.studentImage);


        // session is dereferenced without a check, so every StaffNameList here must have a
        // non-null session. A count of 0 hides the badge, and a count of 3 shows the text 3.
        if (staffNameListResponse.session.unreadCount != 0) {
            holder.unread_count.setVisibility(View.VISIBLE);
            holder.unread_count.setText(String.valueOf(staffNameListResponse.session.unreadCount));
        } else {
            holder.unread_count.setVisibility(View.GONE);
        }

        holder.name.setText(staffNameListResponse.name);

        // The preview and the time are set only when a latest message exists, and cleared otherwise
        // because recycled holders keep their previous state. Every row opens its own session.
        if (staffNameListResponse.session.latest_message != null) {
            LatestMessage latestMessage = staffNameListResponse.session.latest_message;

            // Only the value 1 marks an attachment; any other value shows the message text.
            if (staffNameListResponse.session.latest_message.is_attachment == 1) {
                holder.message.setText("Attachment");
            } else {
                holder.message.setText(latestMessage.content);
            }
            // The row shows the created_at date, while the sorted list below uses the updated_at
            // time.
            holder.time.setText(new Utilities().giveMeFormattedDate(latestMessage.created_at));

            list.add(new Utilities().giveMeFormattedTime(latestMessage.updated_at));

            // newest first
            Collections.sort(list, new Comparator<String>() {
                public int compare(String obj1, String obj2) {
                    return obj2.compareTo(obj1);
                }
            });

            Log.d("hello", "onBindViewHolder: " + list);
        } else {
            holder.message.setText("");
            holder.time.setText("");
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (staffNameListResponse.session != null) {
                    // The session check guards only the click. The argument keys must match what
                    // ChatFragment reads. The cast below requires the adapter's context to be a
                    // MainActivity, otherwise the click throws ClassCastException.
                    Bundle bundle = new Bundle();
                    ChatFragment chatFragment = new ChatFragment();
                    bundle.putInt("USER_ID", staffNameListResponse.id);
                    bundle.putString("SESSION_ID", staffNameListResponse.session.id);
                    bundle.putString("NAME", staffNameListResponse.name);
                    bundle.putString("from", "no");
                    chatFragment.setArguments(bundle);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.main_container, chatFragment)
                            .addToBackStack(null)
                            .commit();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return staffNameLists.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.studentImage)
        ImageView studentImage;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.unread_count)
        TextView unread_count;

        public ChatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
