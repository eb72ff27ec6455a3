/*
 * Read-only view of one list row: event, status, scores, stage timing, odds model and last-update
 * time.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.OddSpacerModel;

import app.participant.EventModel;

import sorting.keys.MatchTiming;

public interface EventListItemData {
    long getLastUpdated();

    EventModel getEvent();
    EventStatusData getStatus();

    int[] getScores();
    MatchTiming getStageInfo();

    OddSpacerModel getOdds();
}
