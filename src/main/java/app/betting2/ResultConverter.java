/*
 * Maps an odds button type to an analytics event type.
 */
package app.betting2;

import app.analytics2.AnalyticsEvent;
import odds2.OddsButtonType;

public interface ResultConverter {
    AnalyticsEvent.AnalyticsEventType convert(OddsButtonType s);
}
