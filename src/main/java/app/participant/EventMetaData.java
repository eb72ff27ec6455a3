package app.participant;

/**
 * The participant type id of a participant (team, player, national team ...), as the feed gives
 * it. Builders set it in place, so every model sharing the instance sees the change.
 */
public class EventMetaData {
    private int id;
    // The type's name as the feed gives it (e.g. a player's position); null when not given.
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "EventMetaData{id=" + id + "}";
    }
}
