/*
 * Video quality levels, including UNKNOWN and DEFAULT. all() builds a new array in declaration
 * order on each call, so callers may change it freely.
 */
package player.model;

public enum PlaybackQuality {
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT;

    public static PlaybackQuality[] all() {
        return new PlaybackQuality[]{
                UNKNOWN,
                SMALL,
                MEDIUM,
                LARGE,
                HD720,
                HD1080,
                HIGH_RES,
                DEFAULT
        };
    }
}
