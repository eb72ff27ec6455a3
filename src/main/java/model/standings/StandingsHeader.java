/*
 * Describes a section header by its title, its name and its analytics section type.
 */
package model.standings;

import app.analytics2.AnalyticsEvent;

public interface StandingsHeader {
    String getTitle();

    String getName();

    AnalyticsEvent.Section getType();
}
