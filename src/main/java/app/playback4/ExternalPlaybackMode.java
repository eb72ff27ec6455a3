/*
 * Choices for how external playback is handled: disabled, in a new activity, or by the component
 * itself.
 */
package app.playback4;

public enum ExternalPlaybackMode {
    DISABLED,
    NEW_ACTIVITY,
    HANDLE_IT_SELF
}
