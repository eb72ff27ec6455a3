/*
 * Supplies a fixed refresh interval of 60,000 ms, which is one minute.
 */
package app.config5;

public abstract class RefreshDelays {

    public static int getRefreshIntervalMs() {
        return 60_000;
    }
}
