/*
 * Mutable duel row backed by one EventModel; the two names are read live from its countryCode and
 * homeNameCode.
 */
package app.tournament.ui;

import app.eventlist.filler.MgIconOrDateModel;
import app.participant.EventModel;

public class DuelResultItemImpl implements DuelResultItem {
    public EventModel result;
    public MgIconOrDateModel.DateModel time;

    @Override
    public String getFirstName() {
        return result.countryCode;
    }

    @Override
    public String getSecondName() {
        return result.homeNameCode;
    }

    public void clear() {
        result = null;
        time = null;
    }

    @Override
    public MgIconOrDateModel getTimeInfo() {
        return time;
    }

    @Override
    public EventModel getResult() {
        return result;
    }

    /**
     * Derives the time model from the model's startTime in the same step, so result and time never
     * disagree; a null result throws here.
     */
    public void setResult(EventModel result) {
        this.result = result;
        this.time = new MgIconOrDateModel.DateModel(result.startTime);
    }
}
