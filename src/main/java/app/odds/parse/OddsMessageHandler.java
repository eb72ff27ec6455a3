package app.odds.parse;


import app.odds3.Direction;
import app.odds3.SortOrder;
import app.participant.EventModel;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import util.IdParser;

/**
 * Tracks which bookmaker block of an odds message is being read; the match flags and outcome index
 * carry state between successive key/value calls, so keys must arrive in stream order.
 */
public class OddsMessageHandler {

    // configured bookmaker id that incoming bookmaker ids are matched against
    public int configValue = (Integer) ConfigComponent.INSTANCE.getOddsConfig().getBookmakerId().get();
    public boolean liveInOfferMatches = false;
    public boolean oddsBookmakerMatches = false;
    public int outcomeIndex = -1;
    public String bookmakerName = "";

    /**
     * Allocates all three per-outcome arrays together, sized by the outcome count, only when the
     * finished-flag array is still null.
     */
    public final void ensureArrays(EventModel eventModel){
        if (eventModel.periodFlags == null) {
            int size = eventModel.resultState.getOutcomes().size();
            eventModel.progressValues = new double[size];
            eventModel.periodFlags = new boolean[size];
            eventModel.participants = new Direction[size];
        }
    }

    /**
     * Unknown keys return early; known keys not handled below fall through the default branch and
     * are ignored.
     */
    public void apply(String key, String value, EventModel model) {
        OddsKey oddsKey = OddsKey.fromCode(key);
        if (oddsKey == null) return;
        switch (oddsKey) {
            case ODD_BOOKMAKER_ID: setOddsBookmaker(value); break;
            case BOOKMAKER_NAME: bookmakerName = value; break;
            case ODD_OUTCOME_AVAILABLE: setOddsOutcomeAvailable(value, model); break;
            case ODD_OUTCOME_VALUE: setOddsOutcomeValue(value, model); break;
            case ODD_OUTCOME_CHANGE: setOddsOutcomeChange(value, model); break;
            case LIVE_IN_OFFER_BOOKMAKER_ID: setLiveInOfferBookmaker(value); break;
            case LIVE_IN_OFFER_STATUS: setLiveInOfferStatus(value, model); break;
            default: break;
        }
    }

    /**
     * Ignored unless the last live-in-offer bookmaker id matched the configured one; only status 1
     * sets hasOdds.
     */
    public final void setLiveInOfferStatus(String value, EventModel model) {
        if (!liveInOfferMatches) {
            return;
        }
        int status = IdParser.parseInt(value);
        model.hasOdds = status == 1;
    }

    public final void setLiveInOfferBookmaker(String value) {
        int id = IdParser.parseInt(value);
        liveInOfferMatches = id == configValue;
    }

    /**
     * A new bookmaker block resets the outcome index, so the next available-key starts again at
     * outcome 0.
     */
    public final void setOddsBookmaker(String value) {
        int id = IdParser.parseInt(value);
        oddsBookmakerMatches = id == configValue;
        outcomeIndex = -1;
    }

    /**
     * Writes to the slot of the current outcome index, so it must follow an outcome-available key
     * in the same block.
     */
    public final void setOddsOutcomeChange(String value, EventModel model) {
        if (oddsBookmakerMatches && model.resultState != SortOrder.UNKNOWN) {
            if (this.outcomeIndex < model.participants.length) {
                model.participants[this.outcomeIndex] = Direction.fromCode(value);
            }
        }
    }

    /**
     * The available-key advances the index: the first one in a block moves it from -1 to 0.
     * Outcomes past the array length are dropped.
     */
    public final void setOddsOutcomeAvailable(String value, EventModel model) {
        if (oddsBookmakerMatches && model.resultState != SortOrder.UNKNOWN) {
            ensureArrays(model);
            this.outcomeIndex++;
            if (this.outcomeIndex < model.periodFlags.length) {
                int v = IdParser.parseInt(value);
                model.periodFlags[this.outcomeIndex] = v == 1;
            }
        }
    }

    /**
     * Writes to the slot of the current outcome index, so it must follow an outcome-available key
     * in the same block.
     */
    public final void setOddsOutcomeValue(String value, EventModel model) {
        if (oddsBookmakerMatches && model.resultState != SortOrder.UNKNOWN) {
            if (this.outcomeIndex < model.progressValues.length) {
                model.progressValues[this.outcomeIndex] = IdParser.parseDouble(value, 0.0);
            }
        }
    }

    /**
     * Call after the configured bookmaker changes; the field is read only once, when the handler
     * is built.
     */
    public void refreshConfig() { configValue = (Integer) ConfigComponent.INSTANCE.getOddsConfig().getBookmakerId().get(); }
}
