package holders;

/**
 * One value handed from one load to the next (a DataHandler saves a list's state into it and
 * restores the next list from it); take empties it.
 */
public class ValueHolder {
    private Object value;

    public void set(Object value) {
        this.value = value;
    }

    public Object take() {
        Object taken = value;
        value = null;
        return taken;
    }
}
