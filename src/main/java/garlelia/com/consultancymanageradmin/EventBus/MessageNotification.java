package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted when a chat message notification arrives: unread counts are fetched again.
 */
public class MessageNotification {
}
