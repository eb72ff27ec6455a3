/*
 * Turns an encoded link annotation from rich article text into a navigation action. handleLink
 * decodes the string into a key/value map, reads the link type and hands the map to one handler
 * per navigable type. Each handler pulls its required keys in a fixed order through extractParams,
 * records an analytics event and then calls the navigator. If the decoded map is empty or a
 * required key is missing, the handler reports a non-fatal LinkResolveException and drops the
 * link. Event and tournament links also turn their target slug into a DetailTabs value, using the
 * sport's configuration.
 */
package app.navigation6

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.deeplink.HtmlWrapper
import app.deeplink.ParamsCodec
import app.errors.ErrorHandler
import richtext.LinkParamKeys
import richtext.LinkType
import app.sport.SportConfigResolver
import detailtypes.MatchHistoryType
import detailtypes.PlayerStatisticsType
import detailtypes.StatisticsType
import eu.ralravik.multiplatform.navigation.DetailTabs

class ArticleLinkHandler(
    private val navigator: Navigator,
    private val nonFatalLogger: ErrorHandler,
    private val paramSerializer: ParamsCodec,
    private val htmlWrapper: HtmlWrapper,
    private val analytics: AnalyticsLogger,
    private val sportConfigResolver: SportConfigResolver,
) {

    /**
     * Returns the values in the same order as requiredValues, so callers read them by position;
     * for eventParamKeys, index 0 is sport-id, 1 is event-id and 2 is target. mapNotNull drops
     * keys that are absent, so a shorter result means at least one key was missing. In that case
     * the whole map is logged and null is returned, and the calling handler then skips both
     * tracking and navigation. An empty string value still counts as present.
     */
    private fun Map<String, String>.extractParams(
        requiredValues: List<String>,
    ): List<String>? {
        val params = requiredValues
            .mapNotNull { this[it] }
        if (params.size != requiredValues.size) {
            nonFatalLogger.onError(LinkResolveException("Could not retrieve required values. Provided parameter map: $this, required keys: $requiredValues"))
            return null
        }

        return params
    }

    fun handleLink(stringAnnotation: String, analyticsSection: AnalyticsEvent.SettingsSection) {
        // An empty decoded map is the only decode failure detected here; a non-empty map with no
        // link-type key is ignored without any log.
        val linkData = paramSerializer.decodeParams(stringAnnotation)

        if (linkData.isEmpty()) {
            val exception =
                LinkResolveException("Unable to resolve params. Input: $stringAnnotation")
            nonFatalLogger.onError(exception)
            return
        }

        // The result is null when the link-type key is missing or fromString yields null, and that
        // case falls to the no-op branch.
        when (linkData[LinkParamKeys.LINK_TYPE.key]?.let { LinkType.fromString(it) }) {
            // WEB_LINK reads the href key and WEB_LINK_BOLD reads the urlb key. Both go to GoToUrl
            // and are tracked with EXTERNAL origin. navigate() defaults to NavigationSource.APP,
            // so both end up with the same source.
            LinkType.WEB_LINK -> handleHrefLink(params = linkData, analyticsSection)
            LinkType.WEB_LINK_BOLD -> handleUrlLink(params = linkData, analyticsSection)
            LinkType.LSLINK_PARTICIPANT -> handleParticipantLink(
                params = linkData,
                analyticsSection
            )

            LinkType.LSLINK_PLAYER -> handlePlayerLink(params = linkData, analyticsSection)
            LinkType.LSLINK_LEAGUE -> handleTournamentLink(params = linkData, analyticsSection)
            LinkType.LSLINK_EVENT -> handleEventLink(params = linkData, analyticsSection)
            LinkType.LSLINK_NEWS_SPORTPAGE -> handleEntityTypeLink(
                params = linkData,
                analyticsSection
            )

            LinkType.LSLINK_NEWS_TOPICPAGE -> handleEntityIdCodeLink(
                params = linkData,
                analyticsSection
            )

            LinkType.LSLINK_NEWS_ARTICLE -> handleArticleLink(
                params = linkData,
                analyticsSection
            )

            // Formatting and media types carry no destination and do nothing here.
            LinkType.PARAGRAPH,
            LinkType.HIGHLIGHT,
            LinkType.BOLD,
            LinkType.ITALIC,
            LinkType.UNDERLINE,
            LinkType.EMBEDDED, LinkType.BREAK, LinkType.IMAGE, LinkType.VIDEO -> {
            }

            null -> Unit
        }
    }

    private fun handleHrefLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        // also() tracks the click only after extraction has succeeded, and let() then navigates.
        // The raw value is HTML-unescaped and stripped of any CDATA wrapper before it is used as
        // the URL.
        params.extractParams(hrefParamKeys)
            ?.also { trackArticleLink(analyticsSection, category = AnalyticsEvent.Origin.EXTERNAL) }
            ?.let { values ->
                val url = htmlWrapper.unescapeHtmlAndUnwrapCdata(values[0])
                navigator.navigate(NavigationPage.GoToUrl(url))
            }
    }

    private fun handleUrlLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        params.extractParams(urlParamKeys)?.also {
            trackArticleLink(analyticsSection, category = AnalyticsEvent.Origin.EXTERNAL)
        }?.let { values ->
            val url = htmlWrapper.unescapeHtmlAndUnwrapCdata(values[0])
            navigator.navigateWithSource(NavigationPage.GoToUrl(url), NavigationSource.APP)
        }
    }

    /**
     * Index 0 is sport-id and must parse as an Int through toInt(); index 1 is participant-id and
     * is passed as it stands.
     */
    private fun handleParticipantLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        val paramValues = params.extractParams(participantParamKeys)

        paramValues?.also {
            trackArticleLink(analyticsSection)
            navigator.navigateWithSource(
                NavigationPage.ParticipantPage(
                    it[0].toInt(),
                    it[1],
                ),
                NavigationSource.APP
            )
        }
    }

    /**
     * Takes the same positional layout as the participant link, with player-id at index 1.
     */
    private fun handlePlayerLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        val paramValues = params.extractParams(playerParamKeys)

        paramValues?.also {
            trackArticleLink(analyticsSection)
            navigator.navigateWithSource(
                NavigationPage.PlayerPage(
                    it[0].toInt(),
                    it[1],
                ),
                NavigationSource.APP
            )
        }
    }

    private fun handleTournamentLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        val paramValues = params.extractParams(tournamentParamKeys)

        // Indices follow tournamentParamKeys: sport-id, template id, tournament id, stage id and
        // target. The sport id is parsed twice, once for the page and once to choose the tab
        // variant.
        paramValues?.also {
            trackArticleLink(analyticsSection)
            navigator.navigateWithSource(
                NavigationPage.PritaVex(
                    it[0].toInt(),
                    it[1],
                    it[2],
                    it[3],
                    it[4].resolveDetailTab(it[0].toInt())
                ),
                NavigationSource.APP
            )
        }
    }

    private fun handleEventLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        val paramValues = params.extractParams(eventParamKeys)

        // The target at index 2 becomes the initial tab. An unrecognised slug gives a null tab
        // rather than failing the navigation.
        paramValues?.also {
            trackArticleLink(analyticsSection)
            navigator.navigateWithSource(
                NavigationPage.DetailPage(
                    it[0].toInt(),
                    it[1],
                    it[2].resolveDetailTab(it[0].toInt())
                ),
                NavigationSource.APP
            )
        }
    }

    /**
     * Both entity handlers pass the first value as entityId and the second as the type. For a
     * sport page, the sport-id value therefore serves as the entity id.
     */
    private fun handleEntityTypeLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        params.extractParams(entityTypeParamKeys)?.also {
            openEntityLink(it[0], it[1], analyticsSection)
        }
    }

    private fun handleEntityIdCodeLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        params.extractParams(entityIdCodeParamKeys)?.also {
            openEntityLink(it[0], it[1], analyticsSection)
        }
    }

    private fun handleArticleLink(params: Map<String, String>, analyticsSection: AnalyticsEvent.SettingsSection) {
        val paramValues = params.extractParams(articleParamKeys)

        paramValues?.also {
            trackArticleLink(analyticsSection)
            navigator.navigateWithSource(
                NavigationPage.NewsArticleDetail(
                    articleId = it[0]
                ),
                NavigationSource.APP
            )
        }
    }

    /**
     * Shared by both entity handlers. It tracks with the default INTERNAL origin and parses
     * entityTypeId as an Int.
     */
    private fun openEntityLink(entityId: String, entityTypeId: String, analyticsSection: AnalyticsEvent.SettingsSection) {
        trackArticleLink(analyticsSection)
        navigator.navigateWithSource(
            NavigationPage.MainScreenNewsEntity(
                entityId = entityId,
                entityTypeId = entityTypeId.toInt()
            ),
            NavigationSource.APP
        )
    }

    /**
     * Maps a target slug to a tab. For match-history, statistics and player-statistics, the sport
     * config picks the variant: REGULAR gives the classic tab, and any other type gives the _NEW
     * tab. For example, "statistics" with a REGULAR statisticsType gives STATISTICS, otherwise
     * STATISTICS_NEW. The config is resolved for every slug, even those that don't need it. An
     * unknown slug gives null.
     */
    private fun String.resolveDetailTab(sportId: Int): DetailTabs? {
        val sportConfig = sportConfigResolver.resolveSportConfig(sportId)
        return when (this) {
            "summary" -> DetailTabs.SUMMARY
            "standings" -> DetailTabs.STANDING
            "results" -> DetailTabs.RESULTS
            "match-history" -> if (sportConfig.detail.matchHistoryType == MatchHistoryType.REGULAR) DetailTabs.MATCH_HISTORY else DetailTabs.MATCH_HISTORY_NEW
            "highlights" -> DetailTabs.HIGHLIGHTS
            "lineups" -> DetailTabs.LINEUPS
            "odds" -> DetailTabs.ODDS
            "news" -> DetailTabs.NEWS
            "draw" -> DetailTabs.DRAW
            "h2h" -> DetailTabs.H2H
            "match-statistics" -> DetailTabs.EVENT_PLAYERS_STATS
            "statistics" -> if (sportConfig.detail.statisticsType == StatisticsType.REGULAR) {
                DetailTabs.STATISTICS
            } else DetailTabs.STATISTICS_NEW

            "player-statistics" -> if (sportConfig.detail.playerStatisticsType == PlayerStatisticsType.REGULAR) {
                DetailTabs.PLAYER_STATISTICS
            } else DetailTabs.PLAYER_STATISTICS_NEW

            "report" -> DetailTabs.REPORT
            "live-comments" -> DetailTabs.LIVE_COMMENTS
            "fixtures" -> DetailTabs.FIXTURES
            else -> null
        }
    }

    /**
     * Sets the section and category params and then tracks the ARTICLE_TEXT_LINK user property.
     * The params must be set before the track call in this chain. Only the web-link handlers pass
     * EXTERNAL; every other caller relies on the INTERNAL default.
     */
    private fun trackArticleLink(section: AnalyticsEvent.SettingsSection, category: AnalyticsEvent.Origin = AnalyticsEvent.Origin.INTERNAL) {
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.SECTION, section.name)
            .setNullableStringParam(AnalyticsEvent.AnalyticsParam.CATEGORY, category.name)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.ARTICLE_TEXT_LINK)
    }

    /**
     * The order of each key list defines the index its handler reads, so reordering or inserting
     * keys changes which value feeds which argument.
     */
    companion object {
        val eventParamKeys = listOf(
            "sport-id",
            "event-id",
            "target",
        )
        val tournamentParamKeys = listOf(
            "sport-id",
            "tournament-template-id",
            "tournament-id",
            "tournament-stage-id",
            "target",
        )
        val playerParamKeys = listOf(
            "sport-id",
            "player-id",
        )
        val participantParamKeys = listOf(
            "sport-id",
            "participant-id",
        )
        val hrefParamKeys = listOf(
            "href",
        )
        val entityTypeParamKeys = listOf(
            "sport-id",
            "entity-type-id",
        )
        val entityIdCodeParamKeys = listOf(
            "entity-id-code",
            "entity-type-id",
        )
        val articleParamKeys = listOf(
            "article-id",
        )
        val urlParamKeys = listOf(
            "urlb",
        )
    }
}
