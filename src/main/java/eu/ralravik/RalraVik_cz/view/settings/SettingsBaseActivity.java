/*
 * Injects dependencies into the settings screen once the activity's context becomes available. The
 * constructor registers a listener that calls injectFromActivity, and only the first call casts
 * the generated component and injects the activity. Later calls find componentInjected set and
 * return at once.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;

import app.settings2.SettingsInjector;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class SettingsBaseActivity extends BaseRalraVikActivity {
    public boolean componentInjected = false;

    public SettingsBaseActivity() {
        super();
        registerContextListener();
    }


    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectFromActivity();
            }
        });
    }

    @Override
    public void injectFromActivity() {

        // The flag is set before injectSettings runs, so a nested call is skipped. The cast
        // requires this instance to be a SettingsActivity.
        if (!componentInjected) {
            componentInjected = true;
            final SettingsInjector component = (SettingsInjector) generatedComponent();
            component.injectSettings((SettingsActivity) Identity.identity(this));
        }
    }
}
