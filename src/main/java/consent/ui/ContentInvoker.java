/*
 * Captures every argument of the privacy and terms screen so that the screen can be invoked later
 * as a two-argument function. When invoked, it calls PrivacyAndTermsScreenKt.showScreen with the
 * nine stored values and both flag ints. The Composer and Integer passed in at that moment are
 * added last. Because the fields are final, every invocation renders with the same captured
 * inputs.
 */
package consent.ui;

import app.analytics3.ConsentPresenter;
import app.config.EventPlayersStatsWidgetComponents;
import app.consent3.AnalyticsTracker;
import app.navigation6.Navigator;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import source.ConsentSource;

import terms.TermsData;

public final class ContentInvoker implements Function2 {
    public final String screenTitle;
    public final ConsentSource consentSource;
    public final Navigator navigator;
    public final EventPlayersStatsWidgetComponents config;
    public final ConsentPresenter presenter;
    public final Modifier modifier;
    public final AnalyticsTracker consentData;
    public final TermsData termsData;
    public final PrivacySettingsViewModel viewModel;
    /**
     * flags1 and flags2 are not read here; they are passed on to showScreen unchanged.
     */
    public final int flags1;
    public final int flags2;

    public ContentInvoker(String screenTitle, ConsentSource consentSource, Navigator navigator,
                   EventPlayersStatsWidgetComponents config, ConsentPresenter presenter,
                   Modifier modifier, AnalyticsTracker consentData, TermsData termsData,
                   PrivacySettingsViewModel viewModel, int flags1, int flags2) {
        this.screenTitle = screenTitle;
        this.consentSource = consentSource;
        this.navigator = navigator;
        this.config = config;
        this.presenter = presenter;
        this.modifier = modifier;
        this.consentData = consentData;
        this.termsData = termsData;
        this.viewModel = viewModel;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; the
        // result of showScreen is returned as it is.
        return PrivacyAndTermsScreenKt.showScreen(
            screenTitle, consentSource, navigator, config, presenter,
            modifier, consentData, termsData, viewModel,
            flags1, flags2, (Composer) p1, (Integer) p2);
    }
}
