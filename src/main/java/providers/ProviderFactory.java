/*
 * Constructs settings modules, each returned through the Feature type. The methods are instance
 * methods with no shared state, and every call builds a new module object, so two calls yield two
 * distinct instances.
 */
package providers;

import app.feature2.Feature;

public final class ProviderFactory {
    /**
     * Every method below follows the same pattern: it takes no arguments, caches nothing and
     * creates one new module per call.
     */
    public final Feature createAccountSettingsModule() {
        return new AccountSettingsModule();
    }

    public final Feature createNotificationSettingsModule() {
        return new NotificationSettingsModule();
    }

    public final Feature createPrivacySettingsModule() {
        return new PrivacySettingsModule();
    }

    public final Feature createLanguageSettingsModule() {
        return new LanguageSettingsModule();
    }

    public final Feature createThemeSettingsModule() {
        return new ThemeSettingsModule();
    }

    public final Feature createDefaultSettingsModule() {
        return new DefaultSettingsModule();
    }

    public final Feature createBillingSettingsModule() {
        return new BillingSettingsModule();
    }

    public final Feature createSupportSettingsModule() {
        return new SupportSettingsModule();
    }

    public final Feature createReferralSettingsModule() {
        return new ReferralSettingsModule();
    }

    public final Feature createSecuritySettingsModule() {
        return new SecuritySettingsModule();
    }

    public final Feature createHelpSettingsModule() {
        return new HelpSettingsModule();
    }

    public final Feature createFeedbackSettingsModule() {
        return new FeedbackSettingsModule();
    }
}
