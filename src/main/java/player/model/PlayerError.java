/*
 * Error kinds a video player can report, with UNKNOWN as the catch-all. all() returns a new array
 * in declaration order on each call, so changing it affects no other caller.
 */
package player.model;

public enum PlayerError {
    UNKNOWN,
    INVALID_PARAMETER_IN_REQUEST,
    HTML_5_PLAYER,
    VIDEO_NOT_FOUND,
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;

    public static PlayerError[] all() {
        return new PlayerError[] {
                UNKNOWN,
                INVALID_PARAMETER_IN_REQUEST,
                HTML_5_PLAYER,
                VIDEO_NOT_FOUND,
                VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
        };
    }

}
