/*
 * Control contract for a video player: load or cue a url from a start time, set volume, play,
 * pause, and ask about rate support for a listener.
 */
package player.model;

import app.listeners.TeamEventListener;

public interface YouTubePlayer {

    void setVolume(float volume);

    void loadVideo(String url, float lastTime);

    void cueVideo(String url, float lastTime);

    boolean isRateAvailable(TeamEventListener youTubePlayerListener);

    boolean isRateSupported(TeamEventListener youTubePlayerListener);

    void pause();

    void play();
}
