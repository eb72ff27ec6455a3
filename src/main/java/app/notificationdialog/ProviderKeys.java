package app.notificationdialog;

public abstract class ProviderKeys {
    /**
     * Holds the same value as RouteKeys.key.
     */
    public static String key = "aj.x";
}
