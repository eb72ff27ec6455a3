package app.updates;

/**
 * Told of each value a committed stats block writes for a participant: the participant id, the
 * value type, and the value before and after.
 */
public interface ValueChangeListener {

    void onValueChanged(String participantId, int type, String oldValue, String newValue);
}
