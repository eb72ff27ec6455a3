/*
 * Supplies an AppRestarter from the singleton SettingsModule2.INSTANCE with no inputs; a null
 * return throws NullPointerException.
 */
package app.di;

import app.binding.api.AppRestarter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AppRestarterProvider implements Factory<AppRestarter> {
    public static AppRestarter provide() {
        return (AppRestarter) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createAppRestarter());
    }
}
