/*
 * Selects a primary, secondary or named playback task, pauses or stops playback, and reports
 * whether playback is active.
 */
package app.playback3;

public interface PlaybackController {
    boolean isActive();

    void selectPrimary(int value);

    void selectNamed(String name, int position);

    void selectSecondary(int position);

    void pause();

    void stop();
}
