package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.menu.MenuHelper;

/**
 * Factory binding for MenuHelper, supplied by the singleton MiscModule.
 */
public abstract class MenuHelperProvider implements Factory<MenuHelper> {
    public static MenuHelper provide() {
        // A null result fails here.
        return (MenuHelper) Checks.checkNotNull(MiscModule.INSTANCE.createClock());
    }
}
