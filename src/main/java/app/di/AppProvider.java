/*
 * Supplies the App object by passing the Android Application to the singleton
 * AppModule3.INSTANCE.provideApp, rejecting a null result with NullPointerException.
 */
package app.di;

import android.app.Application;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.App;

public abstract class AppProvider implements Factory<App> {
    public static App provide(Application application) {
        return (App) Preconditions.checkNotNull(AppModule3.INSTANCE.provideApp(application));
    }
}
