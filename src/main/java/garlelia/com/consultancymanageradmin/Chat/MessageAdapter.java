/*
 * Feeds a RecyclerView from a list of GetMessage items and picks one of two layouts for each item
 * from its type field. For each message, onBindViewHolder decides whether it is an attachment and
 * whether it is an image. It then shows a thumbnail or text, makes the bubble open the attachment
 * URL when there is one, and fills the time, staff name and seen marker where the layout has them.
 * The list is held in place, so changes made through getMessageList show once the adapter is
 * notified.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.Chat.GetMessage;
import garlelia.com.consultancymanageradmin.R;

/**
 * The messages of one chat session, oldest first: the student's own messages (type 0) on the right
 * with their read state, the staff member's (type 1) on the left under the staff name. Attachments
 * show an image thumbnail or the file name; a tap opens the uploaded file.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private static final int TYPE_OWN = 0;
    private static final int TYPE_STAFF = 1;
    /**
     * Compared against the lower-cased name, so "Scan.JPG" counts as an image.
     */
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".png", ".tif", ".gif", ".jpeg"};
    private Context context;
    /**
     * Held by reference, not copied; positions index straight into it.
     */
    private List<GetMessage> messageList;
    /**
     * Shown in every staff bubble; own bubbles have no name view.
     */
    private String name;

    public MessageAdapter(Context context, List<GetMessage> messageList, String name) {
        this.context = context;
        this.messageList = messageList;
        this.name = name;
    }

    public List<GetMessage> getMessageList() {
        return messageList;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, not only 0, gets the own layout.
        return messageList.get(position).type == 1 ? TYPE_STAFF : TYPE_OWN;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain message_bubble, message_image, message_text and message_time,
        // which bind uses without null checks; message_name and message_seen may be absent.
        int layout = viewType == TYPE_STAFF ? R.layout.item_message_staff : R.layout.item_message_own;
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final GetMessage message = messageList.get(position);
        // Local placeholders carry the picked file; server messages carry the uploaded file's URL.
        final boolean hasUrl = message.attachment != null && !"null".equals(message.attachment);
        // A message holding a picked file counts as an attachment even before the server flags it.
        boolean isAttachment = message.file != null || message.is_attachment == 1;
        // Local files trust is_image; server messages go by extension, e.g. content "notes.PDF"
        // gives false and is shown as text with a symbol prefix.
        boolean isImage = message.file != null ? message.is_image
                : isAttachment && (isImageName(message.attachment) || isImageName(message.content));

        if (isImage) {
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            Glide.with(context).load(message.file != null ? message.file : message.attachment).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(isAttachment ? "\uD83D\uDCCE " + message.content : message.content);
        }
        // A local placeholder with no URL yet stays untappable.
        if (isAttachment && hasUrl) {
            holder.bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.attachment)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No app can open this file", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Holders are recycled, so a listener from an earlier bind must be cleared, and
            // clearing it does not undo clickability on its own.
            holder.bubble.setOnClickListener(null);
            holder.bubble.setClickable(false);
        }

        // An empty string replaces null so that a recycled holder does not keep an older time.
        holder.time.setText(message.time != null ? message.time : "");
        if (holder.staffName != null) {
            holder.staffName.setText(name);
        }
        if (holder.seen != null) {
            // Shown only once read_at is set.
            holder.seen.setVisibility(message.read_at != null ? View.VISIBLE : View.GONE);
        }
    }

    private static boolean isImageName(String fileName) {
        if (fileName == null) return false;
        String lower = fileName.toLowerCase();
        for (String ext : IMAGE_EXTENSIONS) {
            if (lower.endsWith(ext)) return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        View bubble;
        ImageView image;
        TextView text;
        TextView time;
        TextView staffName;
        TextView seen;

        MessageViewHolder(View itemView) {
            super(itemView);
            bubble = itemView.findViewById(R.id.message_bubble);
            image = itemView.findViewById(R.id.message_image);
            text = itemView.findViewById(R.id.message_text);
            time = itemView.findViewById(R.id.message_time);
            staffName = itemView.findViewById(R.id.message_name);
            seen = itemView.findViewById(R.id.message_seen);
        }
    }
}
