/*
 * BindableState that also accepts the ValueBinder used to bind its value.
 */
package app.navigation2;

public interface BinderAwareState extends BindableState {

    public void setBinder(ValueBinder binder);
}
