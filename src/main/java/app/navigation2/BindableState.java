/*
 * Holder for one untyped value, with source and change listeners attached.
 */
package app.navigation2;

public interface BindableState {


    void setValue(Object value);

    void setEventListener(SourceEventListener listener);

    void setUpdateListener(ChangeListener listener);

    Object getValue();
}
