package garlelia.com.consultancymanageradmin.Chat;

/**
 * A staff member with their online status (1 = online) and the session with them, if any.
 */
public class StaffChatOnlineResponse {
    public int id;
    public String name;
    public int onlineStatus;
    public Session session;

    public static class Session {
        public String id;
    }
}
