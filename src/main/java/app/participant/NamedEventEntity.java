/*
 * An EventEntity built without an event source. Its constructor blanks the home label and the raw
 * away name. getEventIdentifier returns the event data's country code through the model.
 */
package app.participant;

public class NamedEventEntity extends EventEntity {
    public NamedEventEntity(String id, EventData evtData, EventEntityFilter eventListener) {
        super(id, evtData, null, eventListener);
        resetNames();
    }

    public String getStatusText() {
        return this.getModel().statusText;
    }

    public String getEventIdentifier() {
        return this.model.getEventKey();
    }

    public final void resetNames() {
        this.model.homeTeamLabel = "";
        this.model.awayNameRaw = "";
    }
}
