package garlelia.com.consultancymanageradmin.Model.Chat;

import java.util.List;

/**
 * One page of a session's messages.
 */
public class GetMessageResponse {
    public List<GetMessage> chats;
    public Meta meta;

    public static class Meta {
        public int current_page;
        public int total_pages;
    }
}
