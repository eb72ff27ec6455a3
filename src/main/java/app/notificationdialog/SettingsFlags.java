package app.notificationdialog;

public abstract class SettingsFlags {
    /**
     * Always returns true.
     */
    public static boolean isActive() {
        return true;
    }
}
