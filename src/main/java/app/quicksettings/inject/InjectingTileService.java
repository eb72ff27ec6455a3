/*
 * Lazily builds one ServiceComponentManager per tile service and uses its generated component to
 * inject fields during onCreate, before the platform's own onCreate runs. injectMembers casts that
 * component to TileServiceInjector. It then passes the value Identity.identity gives for this
 * service, cast to NotificationQuickSettingsTileService. The injected flag makes later calls do
 * nothing.
 */
package app.quicksettings.inject;

import android.service.quicksettings.TileService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;

import eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService;

public abstract class InjectingTileService extends TileService implements TypedValueSupplier {
    public volatile ServiceComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;

    public final ServiceComponentManager getComponent() {
        if (component == null) {
            synchronized(lock) {
                // Rechecked under the lock so two racing callers can't both create a manager; the
                // volatile field publishes the one that wins.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ((TileServiceInjector)getValue2()).injectTileService((NotificationQuickSettingsTileService)Identity.identity(this));
        }
    }

    @Override
    public void onCreate() {
        injectMembers();
        super.onCreate();
    }

    @Override
    public final Object getValue2() {
        return getComponent().generatedComponent();
    }
}
