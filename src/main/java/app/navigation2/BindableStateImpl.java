/*
 * Holds one value and forwards binder events to its listeners. Every setter stores its argument
 * and calls rebind. rebind registers with the binder only the callbacks whose listener is set,
 * passing the current value each time. Until a binder is set, nothing is registered.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;

public class BindableStateImpl implements BinderAwareState {

    public SourceEventListener listener;
    public Object value;
    public ValueBinder binder;
    public ChangeListener callback;

    @Override
    public void setValue(Object value) {
        this.value = value;
        rebind();
    }

    @Override
    public void setEventListener(SourceEventListener listener) {
        this.listener = listener;
        rebind();
    }

    @Override
    public void setBinder(ValueBinder binder) {
        this.binder = binder;
        rebind();
    }

    @Override
    public void setUpdateListener(ChangeListener callback) {
        this.callback = callback;
        rebind();
    }

    @Override
    public Object getValue() {
        return value;
    }

    public final void rebind() {
        if (binder == null)
            return;
        if (listener != null)
            binder.bindSource(value, this::dispatchSource);
        if (callback != null)
            binder.bindValue(value, this::dispatchChange);
    }

    public final void dispatchSource(Object source, TabGroup target) {
        listener.onResult(target);
    }

    /**
     * Reference equality drops events for a value that has since been replaced. The payload's
     * getPayload returns the property.
     */
    public final void dispatchChange(Object source, Object property) {
        if (value == source)
            callback.onChange(new ChangePayload(source, property));
    }
}
