package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted when the user signs in or out.
 */
public class UserLogInLogOutEvent {
}
