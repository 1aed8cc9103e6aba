package garlelia.com.consultancymanageradmin.Model.Chat;

/**
 * A staff member; session is null until the student has a chat session with them.
 */
public class StaffNameList {
    public int id;
    public String name;
    public Session session;

    public static class Session {
        public String id;
        public int unreadCount;
        public LatestMessage latest_message;
    }
}
