/*
 * Callback receiving a PayloadHolder. BindableStateImpl passes it ChangePayload instances.
 */
package app.navigation2;

public interface ChangeListener {
    void onChange(PayloadHolder payload);
}
