/*
 * The newest message of a chat session, with its two timestamps.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class LatestMessage {
    public String content;
    public int is_attachment;
    public String created_at;
    public String updated_at;
}
