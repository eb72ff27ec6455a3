/*
 * Converts an EventModel into a Selection for odds views by copying market, flags, odds and
 * directions into one reused MutableSelection. mapOdds and create return that same instance each
 * time, so its contents change with the next call and are cleared by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.odds3.Market;
import app.odds3.MutableSelection;
import app.odds3.Outcome;
import app.odds3.Selection;

import app.participant.EventModel;

import factory.RowFactory;

import app.sport.status.EventStatus;

/**
 * Maps the odds of an event to a selection for the view
 */
public class OddsMapper implements RowFactory<EventModel, Selection> {

    public MutableSelection selection = new MutableSelection();

    public OddsMapper(boolean allClosed) {
        selection.setClosed(allClosed);
    }

    @Override
    public Selection create(EventModel data1) {
        return mapOdds(data1);
    }

    /**
     * Resolves the outcome from the event's outcome code
     *
     */
    public final Outcome getOutcome(Market market, EventModel data) {
        // Outcome stays null unless hasVideo is set and a market exists; codes 1, 2 and 3 give
        // O_1, O_2 and O_X, and any other code gives null.
        Outcome outcome = null;
        if (data.hasVideo && market != null) {
            if (data.winnerOutcome == 1) {
                outcome = Outcome.O_1;
            } else if(data.winnerOutcome == 2) {
                outcome = Outcome.O_2;
            } else if(data.winnerOutcome == 3) {
                outcome = Outcome.O_X;
            }
        }
        return outcome;
    }

    public Selection mapOdds(EventModel data1) {
        selection.setMarket(data1.resultState);
        selection.setFlags(data1.periodFlags);
        selection.setOdds(data1.progressValues);
        selection.setDirections(data1.participants);
        selection.setKind(getOutcome(data1.resultState, data1));
        // Any status other than Retired or Walkover leaves the selection enabled.
        selection.setEnabled(data1.statusId != EventStatus.Retired.getId() && data1.statusId != EventStatus.Walkover.getId());
        return selection;
    }

    @Override
    public void recycle() {
        selection.reset();
    }
}
