/*
 * A SideMenuItem built with 0 and null, shared through INSTANCE.
 */
package app.sidemenu;

public final class DefaultState extends SideMenuItem {

    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(0, null);
    }
}
