package app.di;

import app.binding.api.AppRestarter;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for AppRestarter; SettingsModule2 is a singleton, so provide takes no arguments.
 */
public abstract class AppRestarterProvider implements Factory<AppRestarter> {
    public static AppRestarter provide() {
        // A null result is rejected at injection time.
        return (AppRestarter) Checks.checkNotNull(SettingsModule2.INSTANCE.createAppRestarter());
    }
}
