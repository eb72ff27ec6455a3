package app.notificationdialog;

public abstract class ScreenTags {
    /**
     * Holds the same value as NotificationKeys.key.
     */
    public static String tag = "aj.s";
}
