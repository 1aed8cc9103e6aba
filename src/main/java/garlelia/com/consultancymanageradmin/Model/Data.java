package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;

/**
 * "data" of a Login body. The client detail fills client; sign-in fills token, user_id and name.
 */
public class Data {
    public Client client;
    public String token;
    public int user_id;
    public String name;

    public static class Client {
        public String client_name;
        public String logo;
        public Detail detail;
        public List<Gallery> galleries;

        public static class Detail {
            public String phone;
            public String location;
            public String cover_photo;
            public String achievements;
        }
    }
}
