/*
 * Turns each NavigationPage destination into a concrete action: most in-app screens are handed to
 * navigationDispatcher.navigate, usually after analytics parameters are set and a screen event is
 * tracked. Settings, notification, privacy and contact screens are started through
 * activityLauncher or activityTaskQueue, while web pages, the store and system settings go
 * straight to context.startActivity. navigateWithSource is the single entry point and picks the
 * handler by destination subtype. Several detail handlers then call finishOtherActivities with the
 * event list activity class. Analytics parameters live on the shared logger, so handlers clear
 * some of them explicitly.
 */
package app.navigation3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.core.net.toUri
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.consent6.ToastPresenter
import app.feature.ResourceIds2
import app.intent.CallableActivitiesValidator
import app.navigation.NavigationRouter
import app.sport.status.Sport
import app.tracking2.Tracker
import app.ui.SettingsItemFactory
import app.url.DebugMode
import config.ConfigRegistry
import app.sport.SportConfigResolver
import config.Settings2
import app.navigation6.LoginStartDestination
import app.navigation6.NavigationPage
import app.navigation6.NavigationSource
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.ComponentInjector
import eu.ralravik.RalraVik_cz.ContactFormActivity
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsActivity
import eu.ralravik.RalraVik_cz.contactForm.toDestination
import eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsSportNotificationsBySportActivity
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import eu.ralravik.multiplatform.navigation.DetailTabs
import reporting.ErrorReporter
import notification.mapping.toPushType as toMappedPushType
import app.navigation3.Navigator as ActivityLauncher

/**
 * Implements Navigator by dispatching on the destination type; participantPageEnabled is a
 * function and is evaluated on every call, not once at construction.
 */
class RalraVikNavigator(
    private val context: Context,
    private val activityTaskQueue: ComponentInjector,
    private val analytics: AnalyticsLogger,
    private val surveyManager: Tracker,
    private val activityLauncher: ActivityLauncher,
    private val config: AppConfig,
    private val debugMode: DebugMode,
    private val participantPageEnabled: () -> Boolean,
    private val configResolver: ConfigRegistry,
    private val loginPageNavigator: LoginDialogLauncher,
    private val callableActivitiesValidator: CallableActivitiesValidator,
    private val sharedToast: ToastPresenter,
    private val navigationDispatcher: NavigationRouter,
) : Navigator {

    override fun navigateWithSource(dest: NavigationPage, openedFrom: NavigationSource) {
        when (dest) {
            is NavigationPage.ParticipantPage -> openParticipant(dest)
            is NavigationPage.PlayerPage -> openPlayer(dest)
            is NavigationPage.PritaVex -> openTournament(dest, openedFrom.toPushType())
            is NavigationPage.LanmeRenPage -> openRaceStageList(dest)
            is NavigationPage.RaceStagePage -> openRaceStage(dest, openedFrom.toPushType())
            is NavigationPage.WebViewPage -> openWebView(dest.url, dest.showUrl, dest.title)
            is NavigationPage.LoginPage -> openSportPage(dest.loginStartDestination)
            is NavigationPage.NotificationsBySportSettingsPage -> openSportNotificationsBySport(dest.sportId)
            is NavigationPage.SettingsPage -> openSettings()
            is NavigationPage.PrivacyAndTermsPage -> openPrivacyAndTerms()
            is NavigationPage.GoToUrl -> openUrl(dest.url)
            is NavigationPage.StorePage -> openStore(dest.bypassNotProdPackage)
            is NavigationPage.NewsArticleDetail -> openArticle(dest, openedFrom)
            is NavigationPage.MainScreenNewsEntity -> navigationDispatcher.navigate(dest)
            is NavigationPage.MainScreenNews,
            is NavigationPage.MainScreenLeagueList,
            is NavigationPage.MainScreenLive,
            is NavigationPage.MainScreenFavourites,
            is NavigationPage.MainScreenStandings -> navigateDefault(dest, openedFrom)
            is NavigationPage.DetailPage -> openEvent(dest, openedFrom)
            is NavigationPage.DetailEvneDexPage -> openRaceParticipant(dest, openedFrom)
            is NavigationPage.NotificationSettingsPage -> openSportNotifications()
            is NavigationPage.LeagueListPage -> openStandingsLeagueList(dest)
            is NavigationPage.AllMatchesPageLegacy -> openAllMatches(dest)
            is NavigationPage.StageListPage -> openStandingsStageList(dest)
            is NavigationPage.PopularSportsPage -> TODO("Not implemented yet.")
            is NavigationPage.PrivacySettingsPage -> TODO("Not implemented yet.")
            is NavigationPage.UserPage -> TODO("Not implemented yet.")
            is NavigationPage.SubscriptionPage -> error("iOS specific destination. Android does not support yet.")
            is NavigationPage.SystemSettings -> openAppSettings()

            is NavigationPage.ContactFormLandingPage,
            is NavigationPage.ContactFormInputPage -> openContactForm(dest)

            is NavigationPage.EditFavoritesPage,
            is NavigationPage.LeagueMatchesPageLegacy,
            is NavigationPage.RankingList,
            is NavigationPage.EventPlayerStatsDetailBottomSheet,
            is NavigationPage.EventPlayerStatsCardBottomSheet,
            is NavigationPage.HomepageVariantBottomSheet -> navigationDispatcher.navigate(dest)
        }
    }

    /**
     * A league list opened from a shortcut switches the sport through changeSport; every other
     * main-screen destination, and a league list from any other source, is pushed with navigate.
     */
    private fun navigateDefault(destination: NavigationPage, openedFrom: NavigationSource) {
        if (openedFrom == NavigationSource.SHORTCUT && destination is NavigationPage.MainScreenLeagueList) {
            navigationDispatcher.changeSport(destination)
        } else {
            navigationDispatcher.navigate(destination)
        }
    }

    /**
     * Delegates to the aliased mapping function so the dispatcher can call toPushType directly on
     * openedFrom.
     */
    private fun NavigationSource.toPushType(): AnalyticsEvent.PushType = toMappedPushType()

    /**
     * FROM records the enum name of the push type, not of the NavigationSource.
     */
    private fun openRaceStage(destination: NavigationPage.RaceStagePage, from: AnalyticsEvent.PushType) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, destination.tournamentStageId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, from.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_RACE)

        navigationDispatcher.navigate(destination)
    }

    /**
     * The activity class is passed to the launcher together with the intent that targets it.
     */
    private fun openSettings() {
        activityLauncher.startActivity(
            Intent(context, SettingsActivity::class.java),
            SettingsActivity::class.java,
        )
    }

    /**
     * The screen is pushed first and the other activities are finished afterwards;
     * EventListActivity::class.java here is the same value as eventListClass.
     */
    private fun openStandingsStageList(destination: NavigationPage.StageListPage) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, destination.tournamentTemplateId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID, destination.tournamentId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_STANDINGS_TOURNAMENT_STAGE_LIST)

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(EventListActivity::class.java)
    }

    /**
     * Example: with bypassNotProdPackage true, a package named com.example.app.dev matches the
     * regex at ".dev" and becomes com.example.app; with the flag false, or with no ".d" in the
     * name, the package is used unchanged.
     */
    private fun openStore(bypassNotProdPackage: Boolean) {
        var packageName = context.packageName
        // Strips the non-production suffix so the store page of the released app is opened
        if (bypassNotProdPackage && lazyPackageNameRegex.value.containsMatchIn(packageName)) {
            packageName = lazyPackageNameRegex.value.replace(packageName, "")
        }

        // The web store page is opened when no app can handle the market URI, or when opening it
        // throws ActivityNotFoundException.
        try {
            // The market URI is checked here, and openUrl checks it again before launching it.
            val marketUrl = "market://details?id=$packageName"
            if (callableActivitiesValidator.isCallable(context, Intent(Intent.ACTION_VIEW, marketUrl.toUri()))) {
                openUrl(marketUrl)
            } else {
                openUrl("https://play.google.com/store/apps/details?id=$packageName")
            }
        } catch (e: ActivityNotFoundException) {
            // openUrl catches only SecurityException, so an ActivityNotFoundException from the
            // market URI reaches this handler and falls back to the web URL.
            openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * Wrapped in lazy so the pattern is compiled only on the first store navigation. It removes
     * everything from the first ".d" to the end of the name, including any later segments.
     */
    private val lazyPackageNameRegex = lazy { Regex("\\.d.*$") }

    /**
     * Starts WebViewActivity with the URL and the show-URL flag as extras.
     */
    private fun openWebView(url: String, showUrl: Boolean, title: String?) {
        val intent = Intent(
            context,
            WebViewActivity::class.java,
        )
        intent.putExtra("ARG_URL", url)
        intent.putExtra("ARG_SHOW_URL", showUrl)
        // NEW_TASK lets startActivity succeed when context is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // When title is null the ARG_TITLE extra is absent, rather than present with a null value.
        if (title != null) {
            intent.putExtra("ARG_TITLE", title)
        }

        context.startActivity(intent)
    }

    /**
     * Opens the system app-details screen for this app's own package, addressed by a package: URI.
     */
    private fun openAppSettings() {
        context.startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = "package:${context.packageName}".toUri()
            },
        )
    }

    /**
     * Opens any URI with ACTION_VIEW in a new task. Each failure ends in the same long toast: a
     * missing handler is reported as a new Throwable, and a SecurityException from the launch is
     * reported as that exception.
     */
    @Suppress("LongMethod")
    private fun openUrl(url: String) {
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (callableActivitiesValidator.isCallable(context, intent)) {
            try {
                context.startActivity(intent)
                // The breadcrumb is recorded only after startActivity returns without throwing.
                ErrorReporter.breadcrumb("GoToUrl") { "Navigate to url: $uri" }
            } catch (securityException: SecurityException) {
                ErrorReporter.report(securityException)
                sharedToast.showTextWithDuration(
                    text = context.getString(ResourceIds2.cannotOpenUrl),
                    duration = Toast.LENGTH_LONG,
                )
            }
        } else {
            ErrorReporter.report(
                Throwable("Could not open url $url"),
            )
            sharedToast.showTextWithDuration(
                text = context.getString(ResourceIds2.cannotOpenUrl),
                duration = Toast.LENGTH_LONG,
            )
        }
    }

    /**
     * The literal ALL_MATCHES fills the template, tournament and stage IDs, because this listing
     * belongs to no single tournament.
     */
    private fun openAllMatches(destination: NavigationPage.AllMatchesPageLegacy) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(
                AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                "ALL_MATCHES",
            )
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID, "ALL_MATCHES")
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, "ALL_MATCHES")
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_EVENT_LIST)

        navigationDispatcher.navigate(destination)
    }

    /**
     * Used for both contact-form destinations; toDestination converts the page into the route
     * extra that ContactFormActivity reads.
     */
    private fun openContactForm(destination: NavigationPage) {
        Intent(context, ContactFormActivity::class.java).apply {
            putExtra(
                "contactFormComposeRoute",
                destination.toDestination(),
            )
            // Runs inside apply, so this is the intent that was just built.
            activityLauncher.startActivity(this, ContactFormActivity::class.java)
        }
    }

    /**
     * Sets TAB_ID first so that it is already in place when the SCN_EVENT chain below tracks the
     * event.
     */
    private fun openEvent(destination: NavigationPage.DetailPage, from: NavigationSource) {
        // TAB_ID is set only when a tab is given. When there is none, the value from an earlier
        // call is cleared here.
        val tab = destination.tab
        if (tab != null) {
            analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.TAB_ID, tab.name)
        } else {
            analytics.clearParam(AnalyticsEvent.AnalyticsParam.TAB_ID)
        }

        // After this event, the survey tracker gets the tab name, or SUMMARY when no tab is set.
        // Only then does the screen open and the other activities finish.
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, destination.eventId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, from.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_EVENT)

        (destination.tab?.name ?: "SUMMARY").also { surveyManager.trackScreen(it) }

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(eventListClass)
    }

    /**
     * Follows the same track, navigate and finish sequence as openEvent, but keyed by the event
     * participant ID.
     */
    private fun openRaceParticipant(destination: NavigationPage.DetailEvneDexPage, from: NavigationSource) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_PARTICIPANT_ID, destination.eventParticipantId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, from.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_RACE_PARTICIPANT)

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(eventListClass)
    }

    /**
     * Country ID is set as an int next to sport ID; no other activities are finished.
     */
    private fun openStandingsLeagueList(destination: NavigationPage.LeagueListPage) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setIntParam(AnalyticsEvent.AnalyticsParam.COUNTRY_ID, destination.countryId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_STANDINGS_LEAGUE_LIST)

        navigationDispatcher.navigate(destination)
    }

    /**
     * Sets the four tournament-level IDs and the push-type source before the SCN_TOURNAMENT event.
     */
    private fun openTournament(destination: NavigationPage.PritaVex, from: AnalyticsEvent.PushType) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_ID, destination.tournamentId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, destination.tournamentTemplateId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_STAGE_ID, destination.tournamentStageId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, from.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_TOURNAMENT)

        // SECTION is cleared only after trackUserProperty has run for this event.
        analytics.clearParam(AnalyticsEvent.AnalyticsParam.SECTION)

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(eventListClass)
    }

    /**
     * The race stage list is keyed by sport and template ID only.
     */
    private fun openRaceStageList(destination: NavigationPage.LanmeRenPage) {
        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.TOURNAMENT_TEMPLATE_ID, destination.templateId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_RACE_STAGE_LIST)

        navigationDispatcher.navigate(destination)
    }

    /**
     * Shows the login dialog, not a sport screen. inject supplies the activity the dialog needs
     * and passes it to the lambda, together with the start destination.
     */
    private fun openSportPage(loginStartDestination: LoginStartDestination) {
        activityTaskQueue.inject { lsFragmentActivity ->
            loginPageNavigator.showLoginDialog(lsFragmentActivity, loginStartDestination)
        }
    }

    /**
     * Unlike the other handlers, this one navigates before the analytics parameters are set and
     * the event is tracked.
     */
    private fun openArticle(destination: NavigationPage.NewsArticleDetail, from: NavigationSource) {
        navigationDispatcher.navigate(destination)
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.ARTICLE_ID, destination.articleId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.FROM, from.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_ARTICLE)
    }

    /**
     * Started for a result with request code 1, so the activity that inject supplies receives the
     * result. The extras carry the sport and the by-sport setting type.
     */
    private fun openSportNotificationsBySport(sportId: Int) {
        activityTaskQueue.inject { lsFragmentActivity ->
            lsFragmentActivity.startActivityForResult(
                Intent(
                    lsFragmentActivity,
                    SettingsSportNotificationsBySportActivity::class.java,
                ).apply {
                    putExtra("sportId", sportId)
                    putExtra("ATTRIBUTE_SETTING_TYPE", SettingsItemFactory.SettingType.NOTIFICATIONS_BY_SPORT)
                },
                1,
            )
        }
    }

    /**
     * Uses the same ATTRIBUTE_SETTING_TYPE key as the by-sport screen but with NOTIFICATIONS, and
     * needs no sport ID.
     */
    private fun openSportNotifications() {
        activityLauncher.startActivity(
            Intent(
                context,
                SettingsSportNotificationsActivity::class.java,
            ).apply {
                putExtra("ATTRIBUTE_SETTING_TYPE", SettingsItemFactory.SettingType.NOTIFICATIONS)
            },
            SettingsSportNotificationsActivity::class.java,
        )
    }

    /**
     * When the participant page is disabled the call returns silently: nothing is tracked and no
     * screen opens.
     */
    private fun openParticipant(destination: NavigationPage.ParticipantPage) {
        if (!participantPageEnabled.invoke()) {
            return
        }

        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PARTICIPANT_ID, destination.participantId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_PARTICIPANT)

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(eventListClass)
    }

    /**
     * The sport config is resolved on every call. The method stops without tracking when
     * participant pages are off or the sport has no player page.
     */
    private fun openPlayer(destination: NavigationPage.PlayerPage) {
        val finalConfig = SportConfigResolver(configResolver).resolveSportConfig(destination.sportId)

        if (!participantPageEnabled.invoke() || finalConfig.playerPage == null) {
            return
        }

        // Basketball passes only if its sport ID is in the allowed player-page IDs or the debug
        // flag forces the profile. For example, a basketball ID that is missing from that list,
        // with the flag off, returns here.
        if (finalConfig.sport == Sport.Basketball &&
            !config.features().allowedPlayerPageSportIds().contains(destination.sportId) &&
            !debugMode.isForceBasketballProfile
        ) {
            return
        }

        analytics.setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, destination.sportId)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.PLAYER_ID, destination.playerId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_PLAYER)

        navigationDispatcher.navigate(destination)
        activityLauncher.finishOtherActivities(eventListClass)
    }

    /**
     * Launched through activityLauncher in the same way as openSettings.
     */
    private fun openPrivacyAndTerms() {
        activityLauncher.startActivity(
            Intent(context, PrivacyAndTermsActivity::class.java),
            PrivacyAndTermsActivity::class.java,
        )
    }

    /**
     * Holds the EventListActivity class shared by the detail handlers' finishOtherActivities
     * calls.
     */
    companion object {
        val eventListClass = EventListActivity::class.java
    }
}
