/*
 * Supplies the data provider settings for an event list request.
 */
package app.eventlist2;

import app.eventlist3.EventListDataProviderSettingsImpl;

public interface RequestProvider {
    EventListDataProviderSettingsImpl createRequest();
}
