package event.binding;

/**
 * One binder object reused across rows: it points at the view holder of the row being bound while
 * that row is filled, and is cleared afterwards so it keeps no recycled view.
 */
public class ReusableHolder<T> {

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void clear() {
        value = null;
    }
}
