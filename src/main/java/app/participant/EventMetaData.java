package app.participant;

/**
 * The participant type id of a participant (team, player, national team ...), as the feed gives
 * it. Builders set it in place, so every model sharing the instance sees the change.
 */
public class EventMetaData {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "EventMetaData{id=" + id + "}";
    }
}
