package updates;

/**
 * Receives the app's own update: the package-replaced receivers call {@link #onAppUpdated()} once
 * the new version is installed, after logging it.
 */
public final class AppUpdateHandler {

    private AppUpdateHandler() {
    }

    /**
     * Called once the app has been replaced by a new version. Nothing in the app keeps state that
     * the update invalidates here (start-up work and migrations run at the next start), so the
     * update is only noted by the caller's log line.
     */
    public static void onAppUpdated() {
    }
}
