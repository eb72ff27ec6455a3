/*
 * Declares starting, stopping and releasing playback, reading the position, and setting a
 * listener.
 */
package app.playback2;

public interface PlaybackController {

    void setListener(final PlaybackListener listener);

    void start();

    void stop();

    void release();

    long getPosition();
}
