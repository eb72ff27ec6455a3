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

    /**
     * A link is available only when its type is recognised and every key that type needs is
     * present; an unknown or absent link type gives false.
     */
    fun isLinkAvailable(params: Map<String, String>): Boolean {
        // A sport-id that is absent or not an integer becomes null, which fails every sport check
        // below.
        val sportId = params["sport-id"]?.toIntOrNull()
        val linkType = params[LinkParamKeys.LINK_TYPE.key]?.let { LinkType.fromValue(it) }
        return when (linkType) {
            LinkType.WEB_LINK -> hasAllParams(params, ArticleLinkHandler.getHrefParamKeys())
            LinkType.WEB_LINK_BOLD -> hasAllParams(params, ArticleLinkHandler.getUrlParamKeys())
            // Participant links also need a sport with a real config and an enabled participant
            // page.
            LinkType.LSLINK_PARTICIPANT -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.getParticipantParamKeys()
                ) && isNotDefaultConfig(sportId) && isPageEnabled(sportId)
            }
            // Player links need a real sport config that defines a player page.
            LinkType.LSLINK_PLAYER -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.getPlayerParamKeys()
                ) && isNotDefaultConfig(sportId) && hasLinkTarget(sportId)
            }
            LinkType.LSLINK_LEAGUE -> hasAllParams(
                params,
                ArticleLinkHandler.getTournamentParamKeys()
            ) && isNotDefaultConfig(sportId)
            LinkType.LSLINK_EVENT -> {
                hasAllParams(
                    params,
                    ArticleLinkHandler.getEventParamKeys()
                ) && isNotDefaultConfig(sportId)
            }
            LinkType.LSLINK_NEWS_SPORTPAGE -> hasAllParams(
                params,
                ArticleLinkHandler.getEntityTypeParamKeys()
            )
            LinkType.LSLINK_NEWS_TOPICPAGE -> hasAllParams(
                params,
                ArticleLinkHandler.getEntityIdCodeParamKeys()
            )
            LinkType.LSLINK_NEWS_ARTICLE -> hasAllParams(
                params,
                ArticleLinkHandler.getArticleParamKeys()
            )
            else -> false
        }
    }

    /**
     * Only key presence is checked; empty values still count, and an empty key list always passes.
     */
    fun hasAllParams(params: Map<String, String>, keys: List<String>): Boolean {
        val paramKeys = params.keys
        return paramKeys.containsAll(keys)
    }

    fun isPageEnabled(sportId: Int?): Boolean {
        return sportId != null && participantPageEnabledProvider.isEnabled(sportId)
    }

    fun hasLinkTarget(sportId: Int?): Boolean {
        return sportId != null && sportConfigResolver.resolveSportConfig(sportId).playerPage != null
    }

    /**
     * NullConfig is what the resolver returns for a sport it has no config for.
     */
    fun isNotDefaultConfig(sportId: Int?): Boolean {
        return sportId != null && sportConfigResolver.resolveSportConfig(sportId) !is NullConfig
    }
}
