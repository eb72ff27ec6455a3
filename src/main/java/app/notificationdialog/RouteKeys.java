package app.notificationdialog;

public abstract class RouteKeys {
    /**
     * Holds the same value as ProviderKeys.key.
     */
    public static String key = "aj.x";
}
