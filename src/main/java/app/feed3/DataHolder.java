/*
 * Stores one untyped value and hands it back on request.
 */
package app.feed3;

public interface DataHolder {
    void setData(Object o);

    Object getData();
}
