/*
 * Keeps the last value passed to setData in a public field, null until set.
 */
package app.feed3;

public class DataHolderImpl implements DataHolder {
    public Object data;

    @Override
    public void setData(Object o) {
        this.data = o;
    }

    @Override
    public Object getData() {
        return data;
    }
}
