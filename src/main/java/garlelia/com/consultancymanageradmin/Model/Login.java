package garlelia.com.consultancymanageradmin.Model;

/**
 * The body of both the sign-in answer and the client detail: everything is under "data".
 */
public class Login {
    public Data data;
}
