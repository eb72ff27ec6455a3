/*
 * Read-only row model holding rank, expansion, event, odds, prediction, sport info, race name and
 * last update time, as consumed by RacingMyTeamsEventBinder.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.odds3.Selection;
import app.participant.EventEntity;
import app.binding.OddSpacerModel;

public interface EventListItemModel {

    OddSpacerModel getPrediction();

    EventListItem getSportInfo();

    int getRank();

    boolean isExpanded();

    EventEntity getEvent();

    Selection getOdds();

    long getLastUpdated();

    String getRaceName();

}
