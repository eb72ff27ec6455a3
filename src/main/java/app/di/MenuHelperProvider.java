/*
 * Supplies a MenuHelper from the singleton MiscModule.INSTANCE.createClock with no inputs; null
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.session.MenuHelper;

public abstract class MenuHelperProvider implements Factory<MenuHelper> {
    public static MenuHelper provide() {
        return (MenuHelper) Preconditions.checkNotNull(MiscModule.INSTANCE.createClock());
    }
}
