/*
 * Stages of a cast connection, from no devices being found, through connecting, to connected.
 */
package app.playback4;

public enum CastState {
    NO_DEVICES_AVAILABLE,
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
