/*
 * Koin wiring for the consent screen: a component mapper that the widget provider takes together
 * with a logger registered under a name, plus shared texts, a privacy-documents widget and an
 * error-level logger. `factory` entries build a new object on each request, while `single` entries
 * are built once and then shared.
 */
package app.consent3

import app.log.AndroidLogSink
import app.log.LogLevel
import app.log.Logger2
import app.log.TaggedLogger
import app.privacy.PrivacyDocumentsWidgetFactory
import app.privacy.PrivacyDocumentsWidgetProvider
import eu.ralravik.RalraVik_cz.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val consentModule = module {

    // `factoryOf` fills the mapper's constructor through `get()`. `bind` lets it be resolved as
    // `ConsentComponentsFactory`, the type the widget provider below asks for.
    factoryOf(::ConsentComponentMapper) bind ConsentComponentsFactory::class

    factory<ConsentWidgetFactory> {
        ConsentWidgetProvider(
            componentsFactory = get<ConsentComponentsFactory>(),
            logger = get<Logger2>(named("fp/core/network"))
        )
    }

    // The texts the privacy screen reads (koinInject in PrivacyAndTermsScreen).
    single { app.res2.Resources() }

    // The marketing consent rows' texts, from the app's strings.
    single {
        // Because this is a `single`, the strings are read once, on first request, and that
        // configuration is then reused.
        val strings = androidContext()
        MarketingConsentComponentConfiguration(
            managePrivacySettingsTrans = strings.getString(R.string.setting_privacy_settings),
            marketingConsentTrans = strings.getString(R.string.consent_title),
            getPersonalizedContentTrans = strings.getString(R.string.consent_personalized_content),
            agreeToThirdPartiesTrans = strings.getString(R.string.consent_agree_third_parties),
            communicationPreferencesTrans = strings.getString(R.string.consent_communication_preferences),
            emailsTrans = strings.getString(R.string.consent_emails),
            pushNotificationsTrans = strings.getString(R.string.settings_push_notifications),
            inAppMessagesTrans = strings.getString(R.string.consent_in_app_messages),
            serverErrorTrans = strings.getString(R.string.error_message),
        )
    }

    // The consent service's failures go to the system log.
    single<Logger2>(named("fp/core/network")) { TaggedLogger(AndroidLogSink(), LogLevel.ERROR) }

    // The privacy documents list under the consents.
    factory<PrivacyDocumentsWidgetFactory> { PrivacyDocumentsWidgetProvider(androidContext()) }
}
