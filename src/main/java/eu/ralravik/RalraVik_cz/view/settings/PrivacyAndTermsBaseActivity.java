/*
 * Injects dependencies into the privacy and terms screen once the activity's context becomes
 * available. The constructor registers a context listener, and the first call to
 * injectFromActivity casts the generated component and injects this activity. The
 * componentInjected flag turns every later call into a no-op.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;

import app.settings2.PrivacyAndTermsInjector;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class PrivacyAndTermsBaseActivity extends BaseRalraVikActivity {
    public boolean componentInjected = false;

    public PrivacyAndTermsBaseActivity() {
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
        // The flag is set before injecting, so a re-entrant call made during injection is skipped
        // too. The cast to PrivacyAndTermsActivity throws if any other subclass uses this base.
        if (!componentInjected) {
            componentInjected = true;
            final PrivacyAndTermsInjector component = (PrivacyAndTermsInjector) generatedComponent();
            component.injectPrivacyAndTerms((PrivacyAndTermsActivity) Identity.identity(this));
        }
    }
}
