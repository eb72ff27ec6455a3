/*
 * Turns a squad into a list data source of header and player rows.
 */
package app.participant.items;

import app.feature.EventListAdapter;
import squad.Squad;

public interface ParticipantSectionMapper {
    EventListAdapter.EventListDataSource mapSections(Squad sections);
}
