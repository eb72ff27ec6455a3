package app.participant.view;

/**
 * Which image an event row shows beside a participant: none, the participant's own image, or the
 * flag of its country.
 */
public enum DividerMode {
    DISABLED,
    PARTICIPANT,
    COUNTRY
}
