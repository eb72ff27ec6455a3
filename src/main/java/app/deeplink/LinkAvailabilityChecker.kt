/*
 * Decides whether a link described by a parameter map can be opened. isLinkAvailable reads the
 * link type and checks that the map holds every key the matching handler key list names.
 * Participant, player, league and event links also need a sport id whose resolved config is not
 * NullConfig. Participant links also need the feature toggle on for that sport, and player links
 * need a player page in the config.
 */
package app.deeplink

import config.FeatureToggle
import config.NullConfig
import app.navigation6.ArticleLinkHandler
import richtext.LinkParamKeys
import richtext.LinkType
import app.sport.SportConfigResolver

class LinkAvailabilityChecker(
    private val participantPageEnabledProvider: FeatureToggle,
    private val sportConfigResolver: SportConfigResolver,
) {

    fun isLinkAvailable(params: Map<String, String>): Boolean {
        // A missing or non-numeric sport-id becomes null, which makes every sport check below
        // false, so sport-dependent links are then rejected.
        val sportId = params["sport-id"]?.toIntOrNull()
        val linkType = params[LinkParamKeys.LINK_TYPE.key]?.let { LinkType.fromValue(it) }
        // An absent or unrecognised link type falls to else and is rejected.
        return when (linkType) {
            LinkType.WEB_LINK -> hasAllParams(params, ArticleLinkHandler.hrefParamKeys)
            LinkType.WEB_LINK_BOLD -> hasAllParams(params, ArticleLinkHandler.urlParamKeys)
            LinkType.LSLINK_PARTICIPANT -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.participantParamKeys
                ) && isNotDefaultConfig(sportId) && isPageEnabled(sportId)
            }
            LinkType.LSLINK_PLAYER -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.playerParamKeys
                ) && isNotDefaultConfig(sportId) && hasLinkTarget(sportId)
            }
            LinkType.LSLINK_LEAGUE -> hasAllParams(
                params,
                ArticleLinkHandler.tournamentParamKeys
            ) && isNotDefaultConfig(sportId)
            LinkType.LSLINK_EVENT -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.eventParamKeys
                ) && isNotDefaultConfig(sportId)
            }
            LinkType.LSLINK_NEWS_SPORTPAGE -> hasAllParams(
                params,
                ArticleLinkHandler.entityTypeParamKeys
            )
            LinkType.LSLINK_NEWS_TOPICPAGE -> hasAllParams(
                params,
                ArticleLinkHandler.entityIdCodeParamKeys
            )
            LinkType.LSLINK_NEWS_ARTICLE -> hasAllParams(
                params,
                ArticleLinkHandler.articleParamKeys
            )
            else -> false
        }
    }

    /**
     * Extra keys are allowed and only the listed keys must be present, so an empty key list always
     * passes.
     */
    fun hasAllParams(params: Map<String, String>, keys: List<String>): Boolean {
        val paramKeys = params.keys
        return paramKeys.containsAll(keys)
    }

    fun isPageEnabled(sportId: Int?): Boolean {
        return sportId != null && participantPageEnabledProvider.isEnabled(sportId)
    }

    /**
     * Resolves the sport config again, and a player link is rejected when that config has no
     * player page.
     */
    fun hasLinkTarget(sportId: Int?): Boolean {
        return sportId != null && sportConfigResolver.resolveSportConfig(sportId).playerPage != null
    }

    fun isNotDefaultConfig(sportId: Int?): Boolean {
        return sportId != null && sportConfigResolver.resolveSportConfig(sportId) !is NullConfig
    }
}
