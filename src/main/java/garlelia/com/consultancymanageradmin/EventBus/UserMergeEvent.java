package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted with the applicant's name and e-mail once the applicant info has been fetched.
 */
public class UserMergeEvent {
    public String name;
    public String email;

    public UserMergeEvent(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
