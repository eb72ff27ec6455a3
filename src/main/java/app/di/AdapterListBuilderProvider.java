/*
 * Supplies an AdapterListBuilder by handing the MyTeamsRepository, app.settings5
 * SettingsRepository, Settings2, AppConfig and Navigator to MyTeamsModule.provideMyTeamsPresenter,
 * then rejecting a null result with Preconditions.checkNotNull.
 */
package app.di;

import app.event2.AdapterListBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.navigation6.Navigator;
import app.config.AppConfig;
import app.settings.sort.Settings2;
import app.settings5.SettingsRepository;
import data.favourites.MyTeamsRepository;

public abstract class AdapterListBuilderProvider implements Factory<AdapterListBuilder> {
    public static AdapterListBuilder provide(MyTeamsModule instance, MyTeamsRepository myTeamsRepository, SettingsRepository settingsRepository, Settings2 settings, AppConfig appConfig, Navigator navigator) {
        // The cast only narrows the module's declared return type; a null return throws
        // NullPointerException here.
        return (AdapterListBuilder) Preconditions.checkNotNull(instance.provideMyTeamsPresenter(myTeamsRepository, settingsRepository, settings, appConfig, navigator));
    }
}
