/*
 * Models each destination the app's navigation can open as one sealed type, and each subclass
 * carries only the arguments that destination needs. Destinations without arguments are data
 * objects, so each has a single instance. Those with arguments are data classes, so two requests
 * with equal values are equal and share a hash code. Because the hierarchy is sealed, a `when`
 * expression that covers every subclass needs no else branch, and adding a subclass breaks such
 * expressions until they handle it.
 */
package app.navigation6

import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import eu.ralravik.multiplatform.navigation.DetailTabs

sealed class NavigationPage {

    data class SubscriptionPage(val present: Boolean) : NavigationPage()

    data class ContactFormInputPage(val subject: ContactFormInputSubject) : NavigationPage()
    data object ContactFormLandingPage : NavigationPage()

    data object NotificationSettingsPage : NavigationPage()
    data class NotificationsBySportSettingsPage(val sportId: Int) : NavigationPage()

    data object PrivacySettingsPage : NavigationPage()
    data object PrivacyAndTermsPage : NavigationPage()
    data class StorePage(val bypassNotProdPackage: Boolean) : NavigationPage()
    data object UserPage : NavigationPage()
    data object SettingsPage : NavigationPage()

    data class AllMatchesPageLegacy(val sportId: Int, val dayOffset: Int) : NavigationPage()

    /**
     * tournamentStageId is the only nullable argument here, so a league can be opened without a
     * stage while the template and tournament ids stay required.
     */
    data class LeagueMatchesPageLegacy(val sportId: Int, val dayOffset: Int, val leagueId: String, val tournamentStageId: String?, val tournamentTemplateId: String, val tournamentId: String): NavigationPage()

    /**
     * Only url is required. A call with just a url gets a null title, shows the url, is not full
     * screen and is not marked as coming from news.
     */
    data class WebViewPage(val url: String, val title: String? = null, val showUrl: Boolean = true, val showAsFullScreen: Boolean = false, val fromNews: Boolean = false) : NavigationPage()

    data class StageListPage(val sportId: Int, val tournamentTemplateId: String, val tournamentId: String) : NavigationPage()
    data class LanmeRenPage(val sportId: Int, val templateId: String, val leagueId: String, val dayOffset: Int): NavigationPage()
    /**
     * Both tab (null) and isAnimationsEnabled (true) have defaults, so callers that only have the
     * four ids can omit them.
     */
    data class PritaVex(val sportId: Int, val tournamentTemplateId: String, val tournamentId: String, val tournamentStageId: String, val tab: DetailTabs? = null, val isAnimationsEnabled: Boolean = true): NavigationPage()

    data class MainScreenLive(val sportId: Int): NavigationPage()
    data class MainScreenLeagueList(val sportId: Int, val dayOffset: Int): NavigationPage()
    data class MainScreenStandings(val sportId: Int): NavigationPage()
    /**
     * Both arguments are nullable with no defaults, so callers must pass them explicitly, even
     * when neither id is known.
     */
    data class MainScreenNews(val newsTabId: String?, val newsTabTypeId: Int?): NavigationPage()

    data class MainScreenNewsEntity(val entityId: String, val entityTypeId: Int, val title: String? = null): NavigationPage()

    /**
     * secondaryTabSelected has no default, so it must be passed even when it is null.
     */
    data class EventPlayerStatsDetailBottomSheet(val eventId: String, val sportId: Int, val statId: String, val secondaryTabSelected: String?): NavigationPage()
    data class EventPlayerStatsCardBottomSheet(val eventId: String, val playerId: String, val dataSource: String, val sportId: Int): NavigationPage()

    data class GoToUrl(val url: String): NavigationPage()

    data object MainScreenFavourites: NavigationPage()
    data object PopularSportsPage: NavigationPage()

    data class HomepageVariantBottomSheet(val sportId: Int, val dayOffset: Int, val selectedPage: Int): NavigationPage()
    data object EditFavoritesPage : NavigationPage()
    data object SystemSettings : NavigationPage()
    data class NewsArticleDetail(val articleId: String) : NavigationPage()

    data class LoginPage(val loginStartDestination: LoginStartDestination) : NavigationPage()

    data class LeagueListPage(val sportId: Int, val countryId: Int): NavigationPage()

    data class RankingList(val sportId: Int, val rankingId: String): NavigationPage()


    /**
     * Unlike `PritaVex`, `tab` has no default here, so every caller must pass it, even as null.
     */
    data class DetailPage(val sportId: Int, val eventId: String, val tab: DetailTabs?): NavigationPage()

    /**
     * stageId may be null but has no default, unlike leagueId in RaceStagePage below, which
     * defaults to null.
     */
    data class DetailEvneDexPage(val sportId: Int, val eventId: String, val eventParticipantId: String, val stageId: String?): NavigationPage()

    data class RaceStagePage(val sportId: Int, val tournamentStageId: String, val leagueId: String? = null): NavigationPage()
    data class ParticipantPage(val sportId: Int, val participantId: String): NavigationPage()
    data class PlayerPage(val sportId: Int, val playerId: String): NavigationPage()
}
