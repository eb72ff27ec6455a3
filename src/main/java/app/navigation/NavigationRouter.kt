/*
 * Turns navigation requests, given as NavigationPage values, into NavDirections and queues them as
 * NavigationAction values for whoever collects navigationFlow. navigate logs each request, picks a
 * builder by the page's subtype and wraps the result in one of three ways: PushPair for top-level
 * tab pages, paired with their MainTab; PushWith for the two news pages, carrying the original
 * page; and Push for the rest. changeSport sends Replace, and goHome sends Home. Some routes
 * depend on config experiments, feature sport lists, debug flags or one stored setting. These are
 * read on each call. Every action goes through a single unlimited channel, so sends never wait for
 * room and keep their order until they are collected.
 */
package app.navigation

import androidx.navigation.NavDirections
import app.config.AppConfig
import app.errors.ErrorHandler
import app.eventstats.EventStatsRequests
import app.eventstats2.EventPlayerStatsDetailDirections
import app.injection2.ProviderModule
import app.league.list.LeagueListProviders
import app.lanmeren.LanmeRenDirections
import livematches.PageFactory
import app.livematches.nav.LiveMatchesNavigation
import app.logging.KeysLogger
import app.maintabs.MainTab
import app.feature.NavigationDirections
import app.matches.MatchFilterFactory
import app.news3.ComponentFactory
import app.evnedex.EvneDexHeaderStateFactory
import app.player.PlayerNavDirections
import app.ranking.navigation.RankingListActions
import app.settings.sort.Settings2
import app.settings.sort.Settings2.SettingKey
import app.sport.status.Sport
import app.standing.ItemBuilderFactory
import standings.NavigationActions
import app.tabfilter.ParticipantNavigation
import app.url.DebugMode
import app.lorlefen.HomepageVariantNavigation
import app.navigation6.NavigationPage
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ui.navargs.MatchesRouteFactory

/**
 * Holds no navigation state beyond the channel. Each public method returns once its action is
 * queued, before any screen changes. Actions reach the collector in the order they were sent.
 */
class NavigationRouter(
    private val nonFatal: ErrorHandler,
    private val keysLogger: KeysLogger,
    private val debugMode: DebugMode,
    private val config: AppConfig,
    private val settings: Settings2,
) {

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room. Actions sent before anyone
     * collects are buffered rather than dropped. This is what lets every method below ignore the
     * trySend result.
     */
    private val navigationChannel = Channel<NavigationAction>(Channel.UNLIMITED)

    /**
     * receiveAsFlow gives each action to exactly one collector. If two collectors run, the actions
     * are split between them, not duplicated.
     */
    val navigationFlow = navigationChannel.receiveAsFlow()

    // Pair-based navigation (top-level tabs)
    private fun liveMatchesPair(destination: NavigationPage.MainScreenLive): Pair<NavDirections, MainTab> =
        (
            if (debugMode.isTennisVariantEnabled && destination.sportId == Sport.Tennis.id) {
                // Taken only when the debug tennis variant is on and the sport is tennis. With the
                // flag on, a Tennis.id page comes here. Any other sport, or tennis with the flag
                // off, goes to LiveMatchesNavigation.
                PageFactory.pageOf(destination.sportId)
            } else {
                LiveMatchesNavigation.actionForSport(destination.sportId)
            }
            ) to MainTab.LIVE_MATCHES

    private fun newsPair(destination: NavigationPage.MainScreenNews): Pair<NavDirections, MainTab> {
        val newsTabId = destination.newsTabId
        // A null type id stays null through the safe call. A present id such as 7 becomes the
        // string "7".
        val typeId = destination.newsTabTypeId?.toString()
        return (
            ComponentFactory.createPair(newsTabId, typeId)
            ) to MainTab.NEWS
    }

    private fun tablesPair(destination: NavigationPage.MainScreenStandings): Pair<NavDirections, MainTab> =
        (
            NavigationActions.openStandings(destination.sportId)
            ) to MainTab.TABLES

    /**
     * The destination is never read, because the favourites route takes no arguments. That is why
     * the unused-parameter warning is suppressed.
     */
    private fun myFavoritesPair(@Suppress("UNUSED_PARAMETER") destination: NavigationPage.MainScreenFavourites): Pair<NavDirections, MainTab> = (
        ProviderModule.openMyFavorites()
    ) to MainTab.MYFS

    /**
     * Passes playerId before sportId, the reverse of buildPlayerDestination. Keep each call's own
     * argument order when editing either one.
     */
    private fun playerProfilePage(destination: NavigationPage.PlayerPage): NavDirections = PlayerNavDirections.openPlayerTab(
        destination.playerId,
        destination.sportId,
    )

    // Destination builders (sub-navigation)

    /**
     * Builds the main screen destination for a [NavigationPage.MainScreenLeagueList] event
     */
    private fun sportPair(destination: NavigationPage.MainScreenLeagueList): Pair<NavDirections, MainTab> {
        // Only the exact variant "A" selects openMatches. "B", "C" and any other value fall to
        // openAllMatches. In changeSport, by contrast, B and C also consult a stored setting.
        val navAction = when (config.experiments.mainScreenVariant.get()) {
            "A" -> {
                LeagueListProviders.openMatches(destination.sportId, destination.dayOffset)
            }
            else -> {
                LeagueListProviders.openAllMatches(destination.sportId, destination.dayOffset)
            }
        }
        // Every league-list push is tied to the MATCHES tab, whatever the variant.
        return navAction to MainTab.MATCHES
    }

    /**
     * Replaces the current page on stack instead of pushing a new one.
     */
    fun changeSport(destination: NavigationPage.MainScreenLeagueList) {
        // Logs the request the same way navigate does, before any routing decision.
        keysLogger.log(destination)

        // Worked cases: variant "A" gives the AbTest reset. "B" or "C" gives the plain reset when
        // the stored setting equals "ALL_COMPETITIONS", and the AbTest reset for any other stored
        // value. Any other variant gives the plain reset.
        val navAction: NavDirections = when (config.experiments.mainScreenVariant.get()) {
            "A" -> {
                LeagueListProviders.openSportChangeResetAbTest(destination.sportId, destination.dayOffset)
            }
            "B", "C" ->
                if (settings.getString(SettingKey.HOMEPAGE_PAGE_SELECTED) == "ALL_COMPETITIONS") {
                    LeagueListProviders.openSportChangeReset(destination.sportId, destination.dayOffset)
                } else {
                    LeagueListProviders.openSportChangeResetAbTest(destination.sportId, destination.dayOffset)
                }
            else -> {
                LeagueListProviders.openSportChangeReset(destination.sportId, destination.dayOffset)
            }
        }

        // Sent as Replace rather than Push, so the collector swaps the current page. navigate's
        // MainScreenLeagueList case instead sends a PushPair built by sportPair.
        navigationChannel.trySend(NavigationAction.Replace(navAction))
    }

    fun navigate(destination: NavigationPage) {
        // Every request is logged first, including those that reach the else branch and produce no
        // action.
        keysLogger.log(destination)

        // Tab pages become PushPair and the two news pages become PushWith. League and player
        // pages go through helpers that choose a route from config. Every other listed subtype
        // becomes a plain Push, and any subtype not listed is reported through nonFatal with
        // nothing sent.
        when (destination) {
            // Pair-based navigation (top-level tabs)
            is NavigationPage.MainScreenLeagueList -> navigationChannel.trySend(
                NavigationAction.PushPair(sportPair(destination)),
            )
            is NavigationPage.MainScreenLive -> navigationChannel.trySend(
                NavigationAction.PushPair(liveMatchesPair(destination)),
            )
            is NavigationPage.MainScreenFavourites -> navigationChannel.trySend(
                NavigationAction.PushPair(myFavoritesPair(destination)),
            )
            is NavigationPage.MainScreenNews -> navigationChannel.trySend(
                NavigationAction.PushPair(newsPair(destination)),
            )
            is NavigationPage.MainScreenStandings -> navigationChannel.trySend(
                NavigationAction.PushPair(tablesPair(destination)),
            )
            is NavigationPage.MainScreenNewsEntity -> navigationChannel.trySend(
                NavigationAction.PushWith(buildNewsEntityDestination(destination), destination),
            )

            is NavigationPage.PritaVex -> openLeague(destination)
            is NavigationPage.LanmeRenPage -> navigationChannel.trySend(
                NavigationAction.Push(buildLanmeRenDestination(destination)),
            )

            is NavigationPage.NewsArticleDetail -> navigationChannel.trySend(
                NavigationAction.PushWith(buildNewsArticleDestination(destination), destination),
            )
            is NavigationPage.RankingList -> navigationChannel.trySend(
                NavigationAction.Push(buildRankingDestination(destination)),
            )

            is NavigationPage.DetailPage -> navigationChannel.trySend(
                NavigationAction.Push(buildDuelDestination(destination)),
            )
            is NavigationPage.DetailEvneDexPage -> navigationChannel.trySend(
                NavigationAction.Push(buildEvneDexDestination(destination)),
            )
            is NavigationPage.RaceStagePage -> navigationChannel.trySend(
                NavigationAction.Push(buildRaceStageDestination(destination)),
            )
            is NavigationPage.ParticipantPage -> navigationChannel.trySend(
                NavigationAction.Push(buildParticipantDestination(destination)),
            )
            is NavigationPage.LeagueListPage -> navigationChannel.trySend(
                NavigationAction.Push(buildLeagueListDestination(destination)),
            )
            is NavigationPage.PlayerPage -> openPlayer(destination)
            is NavigationPage.AllMatchesPageLegacy -> navigationChannel.trySend(
                NavigationAction.Push(buildCompetitionDestination(destination)),
            )
            is NavigationPage.LeagueMatchesPageLegacy -> navigationChannel.trySend(
                NavigationAction.Push(buildLeagueMatchesDestination(destination)),
            )
            is NavigationPage.StageListPage -> navigationChannel.trySend(
                NavigationAction.Push(buildStageListDestination(destination)),
            )
            is NavigationPage.EditFavoritesPage -> navigationChannel.trySend(
                NavigationAction.Push(buildEditFavoritesDestination(destination)),
            )
            is NavigationPage.EventPlayerStatsDetailBottomSheet -> navigationChannel.trySend(
                NavigationAction.Push(buildEventStatsDetailDestination(destination)),
            )
            is NavigationPage.EventPlayerStatsCardBottomSheet -> navigationChannel.trySend(
                NavigationAction.Push(buildEventStatsCardDestination(destination)),
            )
            is NavigationPage.HomepageVariantBottomSheet -> navigationChannel.trySend(
                NavigationAction.Push(buildHomepageVariantDestination(destination)),
            )

            else -> {
                // Unhandled destinations are reported as non-fatal and ignored
                nonFatal.onError(
                    IllegalArgumentException(
                        "Received navigation event for $destination but it is not implemented." +
                            " Silently ignoring.",
                    ),
                )
            }
        }
    }

    /**
     * Sends Home without logging, unlike navigate and changeSport. Because it uses the same
     * channel, it stays ordered after any earlier pushes.
     */
    fun goHome() {
        navigationChannel.trySend(NavigationAction.Home)
    }

    private fun openLeague(destination: NavigationPage.PritaVex) {
        // Looked up on each call rather than kept in this class.
        val allowedSportsForStagePage = config.features.stagePageSports

        // The legacy league page is used only when both are true: the debug override is off and
        // the sport is not listed in stagePageSports. Either the override or a listed sport routes
        // to SelvaNor instead. An empty stagePageSports list sends every sport to the legacy
        // page unless the override is set.
        if (!debugMode.isForceSelvaNor && !allowedSportsForStagePage.contains(destination.sportId)) {
            navigationChannel.trySend(
                NavigationAction.Push(
                    buildPritaVexDestination(destination),
                ),
            )
        } else {
            // A null tab opens SUMMARY. tournamentId and isAnimationsEnabled are passed only on
            // this path.
            navigationChannel.trySend(
                NavigationAction.Push(
                    NavigationDirections.openSelvaNor(
                        destination.sportId,
                        destination.tournamentStageId,
                        destination.tournamentId,
                        destination.tab ?: DetailTabs.SUMMARY,
                        destination.isAnimationsEnabled,
                    ),
                ),
            )
        }
    }

    private fun openPlayer(destination: NavigationPage.PlayerPage) {
        // && binds tighter than ||, so this reads as listed sport OR (basketball override AND
        // basketball). Example: with basketball missing from playerProfileSports and
        // isForceBasketballProfile on, the result is true and the profile tab opens. The same
        // override with any other sport id gives false.
        val isSportWhitelisted = config.features.playerProfileSports.contains(destination.sportId) ||
            debugMode.isForceBasketballProfile && destination.sportId == Sport.Basketball.id

        navigationChannel.trySend(
            NavigationAction.Push(
                if (isSportWhitelisted) {
                    playerProfilePage(destination)
                } else {
                    buildPlayerDestination(destination)
                },
            ),
        )
    }

    /**
     * Uses only the sport and participant ids from the page.
     */
    private fun buildParticipantDestination(destination: NavigationPage.ParticipantPage): NavDirections =
        ParticipantNavigation.participantRoute(
            destination.sportId,
            destination.participantId,
        )

    private fun buildRankingDestination(destination: NavigationPage.RankingList): NavDirections =
        RankingListActions.toRankingList(
            destination.sportId,
            destination.rankingId,
        )

    /**
     * secondaryTabSelected is forwarded as given, so the sheet opens with whatever secondary tab
     * the page asked for.
     */
    private fun buildEventStatsDetailDestination(destination: NavigationPage.EventPlayerStatsDetailBottomSheet): NavDirections =
        EventPlayerStatsDetailDirections.toEventPlayerStatsDetail(
            destination.sportId,
            destination.eventId,
            destination.statId,
            destination.secondaryTabSelected,
        )

    /**
     * Argument order is event, player, sport, then data source. Most builders in this class lead
     * with the sport id instead.
     */
    private fun buildEventStatsCardDestination(destination: NavigationPage.EventPlayerStatsCardBottomSheet): NavDirections =
        EventStatsRequests.request(
            destination.eventId,
            destination.playerId,
            destination.sportId,
            destination.dataSource,
        )

    /**
     * The destination is not read, because the route takes no arguments.
     */
    private fun buildEditFavoritesDestination(destination: NavigationPage.EditFavoritesPage): NavDirections =
        ProviderModule.openEditFavorites()

    /**
     * The page's tournamentTemplateId goes with the sport id. Its stage id, if it has one, plays
     * no part here.
     */
    private fun buildStageListDestination(destination: NavigationPage.StageListPage): NavDirections =
        ItemBuilderFactory.createItemBuilder(
            destination.sportId,
            destination.tournamentTemplateId,
        )

    private fun buildLeagueListDestination(destination: NavigationPage.LeagueListPage): NavDirections =
        NavigationActions.openLeagueList(
            destination.sportId,
            destination.countryId,
        )

    /**
     * Legacy league route used by openLeague. It takes only the sport and stage ids, so
     * tournamentId, tab and the animation flag are dropped on this path.
     */
    private fun buildPritaVexDestination(destination: NavigationPage.PritaVex): NavDirections =
        NavigationActions.openPritaVex(
            destination.sportId,
            destination.tournamentStageId,
        )

    /**
     * Both news builders return routes that navigate sends as PushWith together with the original
     * page, not as a plain Push.
     */
    private fun buildNewsEntityDestination(destination: NavigationPage.MainScreenNewsEntity): NavDirections =
        ComponentFactory.createTyped(
            destination.entityId,
            destination.entityTypeId,
        )

    private fun buildNewsArticleDestination(destination: NavigationPage.NewsArticleDetail): NavDirections =
        ComponentFactory.createSingle(
            destination.articleId,
        )

    /**
     * Uses the same tennis debug check as liveMatchesPair. Only tennis with isTennisVariantEnabled
     * gets the day filter; every other case gets the sport filter. Both receive the same sport id
     * and day offset.
     */
    private fun buildCompetitionDestination(destination: NavigationPage.AllMatchesPageLegacy): NavDirections =
        if (debugMode.isTennisVariantEnabled && destination.sportId == Sport.Tennis.id) {
            MatchFilterFactory.createDayFilter(
                destination.sportId,
                destination.dayOffset,
            )
        } else {
            MatchFilterFactory.createSportFilter(
                destination.sportId,
                destination.dayOffset,
            )
        }

    /**
     * leagueId is passed alongside the stage id. No tab or default is applied here.
     */
    private fun buildRaceStageDestination(destination: NavigationPage.RaceStagePage): NavDirections =
        NavigationDirections.openRaceStage(
            destination.sportId,
            destination.tournamentStageId,
            destination.leagueId,
        )

    /**
     * A null tab falls back to SUMMARY, as in the SelvaNor branch of openLeague.
     */
    private fun buildDuelDestination(destination: NavigationPage.DetailPage): NavDirections =
        NavigationDirections.openDetailDuelPage(
            destination.sportId,
            destination.eventId,
            destination.tab ?: DetailTabs.SUMMARY,
        )

    /**
     * Forwards four identifiers, including participant and stage ids that the duel route does not
     * take.
     */
    private fun buildEvneDexDestination(destination: NavigationPage.DetailEvneDexPage): NavDirections =
        EvneDexHeaderStateFactory.createViewState(
            destination.sportId,
            destination.eventId,
            destination.eventParticipantId,
            destination.stageId,
        )

    private fun buildPlayerDestination(destination: NavigationPage.PlayerPage): NavDirections =
        PlayerNavDirections.openPlayer(
            destination.sportId,
            destination.playerId,
        )

    /**
     * dayOffset is not a constructor argument here. apply sets it on the directions object and
     * returns that same object, so the offset is already in place when navigate sends it.
     */
    private fun buildLanmeRenDestination(destination: NavigationPage.LanmeRenPage): NavDirections =
        LanmeRenDirections.toLanmeRen(
            destination.sportId,
            destination.templateId,
            destination.leagueId,
        ).apply {
            setDayOffset(destination.dayOffset)
        }

    /**
     * No defaults or checks are applied. All six identifiers are forwarded exactly as the page
     * holds them.
     */
    private fun buildLeagueMatchesDestination(destination: NavigationPage.LeagueMatchesPageLegacy): NavDirections =
        MatchesRouteFactory.createRoute(
            destination.sportId,
            destination.dayOffset,
            destination.leagueId,
            destination.tournamentStageId,
            destination.tournamentTemplateId,
            destination.tournamentId,
        )

    /**
     * selectedPage is passed through as given. This class does not compare it with the stored
     * HOMEPAGE_PAGE_SELECTED setting that changeSport reads.
     */
    private fun buildHomepageVariantDestination(destination: NavigationPage.HomepageVariantBottomSheet): NavDirections =
        HomepageVariantNavigation.createAction(
            destination.sportId,
            destination.dayOffset,
            destination.selectedPage,
        )
}
