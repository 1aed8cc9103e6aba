package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted when the app user has been verified (linked to the consultancy's applicant).
 */
public class UserVerifiedEvent {
}
