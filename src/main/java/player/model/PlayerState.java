/*
 * Player states from UNSTARTED through VIDEO_CUED, plus UNKNOWN. all() builds a fresh array in
 * declaration order on each call.
 */
package player.model;

public enum PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED;

    public static PlayerState[] all() {
        return new PlayerState[] {
                UNKNOWN,
                UNSTARTED,
                ENDED,
                PLAYING,
                PAUSED,
                BUFFERING,
                VIDEO_CUED
        };
    }

}
