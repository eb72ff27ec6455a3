/*
 * Fills the parts of a settings screen binding through SettingsNavigator callbacks, with each
 * override wiring one area. These are the dark-mode dialog in the footer, the language item in the
 * header, the login or profile row, an e-shop row, a network error callback, the privacy and terms
 * row and a premium offers list. Remote config supplies the e-shop URL and title and the premium
 * offers URL. Navigation goes through the activity's navigator with NavigationSource.APP, and taps
 * on the logged-out login row and on premium offers are logged via analytics.
 */
package app.settings2

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.config.AppConfigHolder
import app.feature.ResourceIds2
import app.launch.LanguageSettingsItemProvider
import app.navigation3.LoginDialogLauncher
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.settings.compose.DarkModeSettingsProvider
import app.settings.compose.PremiumFeaturesProvider
import app.settings.compose.SettingsRowItemArrowProvider
import ui.settings.SettingsItemModel
import app.ui.binding.SettingsBinding
import icons.ChevronIcon
import dialog3.DialogManager
import eu.ralravik.RalraVik_cz.UserProfileActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.RalraVik_cz.view.settings.remote.PremiumOfferRemoteModel

public class SettingsRowsBinder(
    private val languageSettingsItemProvider: LanguageSettingsItemProvider,
    private val intentFactory: (Activity, Class<*>) -> Intent = { activity: Activity, clazz: Class<*> -> Intent(activity, clazz) },
    private val loginPageNavigator: LoginDialogLauncher = LoginDialogLauncher(),
    private val premiumFeaturesProvider: PremiumFeaturesProvider,
    private val settingsRowItemArrowProvider: SettingsRowItemArrowProvider,
    private val darkModeSettingsProvider: DarkModeSettingsProvider,
    private val config: AppConfig,
    private val analytics: AnalyticsLogger,
) : SettingsNavigator {

    override fun onItemClick(binding: SettingsBinding, activity: SettingsActivity) {
        binding.footerCompose.setContent(darkModeSettingsProvider.provideDarkModeSettingsDialog())
    }

    override fun onItemAttached(binding: SettingsBinding, activity: Activity) {
        val composable = languageSettingsItemProvider.provideLanguageSettingsItemComposable(activity)
        binding.headerCompose.setContent(composable)
    }

    override fun onItemToggled(binding: SettingsBinding, activity: SettingsActivity, isLoggedIn: Boolean) {
        // isLoggedIn is captured when the listener is set, so a later login state change takes
        // effect only after this is called again.
        binding.settingsUserView.setClickListener { onLoginRowClicked(isLoggedIn, activity) }
    }

    override fun onItemBound(
        binding: SettingsBinding,
        activity: SettingsActivity,
    ) {
        val premiumView = binding.sortCompose

        // Read from remote config on each bind; an empty value hides the row and skips building
        // its content.
        val eshopUrl = config.remoteConfig().eshopUrl().get()

        if (eshopUrl.isEmpty()) {
            premiumView.visibility = View.GONE
            return
        }

        val eshopTitle = config.remoteConfig().eshopTitle().get()

        premiumView.setContent(
            settingsRowItemArrowProvider.provide(
                SettingsItemModel(
                    iconId = ChevronIcon.resolve(AppConfigHolder.instance.config().chevronIcon()),
                    itemTitle = eshopTitle,
                    clickAction = {
                        activity.navigator.navigateWithSource(
                            dest = NavigationPage.WebViewPage(eshopUrl, eshopTitle, showAsFullScreen = true),
                            source = NavigationSource.APP,
                        )
                    },
                ),
            ),
        )
    }

    override fun onItemSelected(
        binding: SettingsBinding,
        activity: SettingsActivity,
        lock: DialogManager.DialogRequest,
    ) {
        // The view reports a visibility flag, which is passed to the activity together with the
        // caller's dialog request.
        binding.sportsPartView.setNetworkErrorCallback { visible ->
            activity.showMessageOrRetry(lock, visible)
        }
    }

    override fun onItemLongClick(binding: SettingsBinding, activity: SettingsActivity) {
        binding.secondArrowText.apply {
            label.setText(activity.stringResolver.getTranslation(ResourceIds2.PRIVACY_AND_TERMS))
            setOnClickListener { onSettingsArrowClicked(activity) }
        }
    }

    override fun onItemRecycled(binding: SettingsBinding, activity: SettingsActivity) {
        // premium offers section
        val offerUrl = config.remoteConfig().premiumOffersUrl().get()
        // The offers are parsed from the string read from the premiumOffersUrl config key.
        val data = PremiumOfferRemoteModel.OfferParser().parse(offerUrl)
        val composable = premiumFeaturesProvider.provideComposableComponent(
            model = data,
        ) { onPremiumOfferClicked(activity, it as PremiumOfferRemoteModel.Offer) }
        binding.oddsCompose.setContent(composable)
    }

    private fun onSettingsArrowClicked(activity: SettingsActivity) {
        activity.navigator.navigateWithSource(
            NavigationPage.PrivacyAndTermsPage,
            NavigationSource.APP,
        )
    }

    private fun onLoginRowClicked(loggedIn: Boolean, activity: SettingsActivity) {
        if (loggedIn) {
            val intent = intentFactory(activity, UserProfileActivity::class.java)
            // Request code 2 is what the activity receives back in onActivityResult for this
            // launch.
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, 2)
        } else {
            // Logged-out users get the login dialog, started from the settings destination, and
            // the login screen view is logged.
            loginPageNavigator.showLoginDialog(activity, LoginStartDestination.SETTINGS)
            analytics.trackUserProperty(AnalyticsEventType.USER_LOGIN_SCREEN)
        }
    }

    private fun onPremiumOfferClicked(activity: SettingsActivity, offer: PremiumOfferRemoteModel.Offer) {
        // Logged before navigating, with the offer URL as the URL param.
        analytics.setNullableStringParam(AnalyticsParam.URL, offer.url).trackUserProperty(AnalyticsEventType.ESHOP_AFFIL)
        activity.navigator.navigateWithSource(NavigationPage.GoToUrl(offer.url), NavigationSource.APP)
    }

    private companion object
}
