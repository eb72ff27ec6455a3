package audio;

import app.analytics2.AnalyticsEvent;
import belrerel.BelreRelModel;

/**
 * Variant of onChange that also passes an BelreRelModel.
 */
public interface ChangeListener {
    void onChange(AnalyticsEvent.StateChange stateChange);

    void onEvent(BelreRelModel belreRelModel, AnalyticsEvent.StateChange stateChange);
}
