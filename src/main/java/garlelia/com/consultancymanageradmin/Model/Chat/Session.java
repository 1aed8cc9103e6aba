package garlelia.com.consultancymanageradmin.Model.Chat;

/**
 * A created (or existing) chat session. Its id is given both at the top and under data.
 */
public class Session {
    public String id;
    public Data data;

    public static class Data {
        public String id;
    }
}
