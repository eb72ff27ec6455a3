package app.update;

/**
 * The state of an in-app update download as listeners see it; install states other than
 * downloading and downloaded read as UNKNOWN.
 */
public enum AppUpdateStatus {
    DOWNLOADING,
    DOWNLOADED,
    UNKNOWN
}
