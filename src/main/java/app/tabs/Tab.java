/*
 * Serializable tab description, put into Bundles by the tabs fragment, giving id, title, default
 * flag, event-context index and analytics screen.
 */
package app.tabs;

import app.analytics2.AnalyticsEvent;
import app.event.model.EventContext;

import java.io.Serializable;

public interface Tab extends Serializable {

    int getId();

    String getTitle();

    boolean isDefault();

    int indexOf(EventContext eventContext);

    AnalyticsEvent.AnalyticsEventType getTitleStyle();

    AnalyticsEvent.Screen getScreen();
}
