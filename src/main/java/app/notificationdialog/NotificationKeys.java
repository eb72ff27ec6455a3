/*
 * Holds one string key in a public, reassignable static field.
 */
package app.notificationdialog;

public abstract class NotificationKeys {
    public static String key = "aj.s";
}
