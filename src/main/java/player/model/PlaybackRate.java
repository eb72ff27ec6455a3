/*
 * Playback speeds from 0.25 to 2 plus UNKNOWN. all() returns a new array in declaration order on
 * each call.
 */
package player.model;

public enum PlaybackRate {
    UNKNOWN,
    RATE_0_25,
    RATE_0_5,
    RATE_1,
    RATE_1_5,
    RATE_2;

    public static PlaybackRate[] all() {
        return new PlaybackRate[] {
                UNKNOWN,
                RATE_0_25,
                RATE_0_5,
                RATE_1,
                RATE_1_5,
                RATE_2
        };
    }

}
