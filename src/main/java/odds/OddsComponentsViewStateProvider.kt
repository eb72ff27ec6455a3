/*
 * Declares a view-state factory that turns event summary odds plus widget configuration into a
 * ComponentList and takes only empty view events. It also declares a fun interface that builds
 * such a factory from a Configuration, and the flat Configuration data class holding image and
 * affiliate URLs, feature flags, odds format, event, sport and project ids, and main bookmaker
 * ids.
 */
package odds

import app.layout.EventSummaryOdds
import components.ComponentList
import app.events2.AffIdResult
import app.tab.ViewEvents
import odds2.OddsWidgetComponentConfiguration
import viewstate.ViewStateFactory

public interface OddsComponentsViewStateProvider : ViewStateFactory<Pair<EventSummaryOdds, OddsWidgetComponentConfiguration>, ViewEvents.Empty, ComponentList> {

    /**
     * Creates a provider from a configuration; isZenroLin is passed in addition to the
     * configuration's own field.
     */
    public fun interface ConfigurationFactory {
        public fun create(isZenroLin: Boolean, config: Configuration): OddsComponentsViewStateProvider
    }

    /**
     * mainBookmakerIds is a Set here but a List in OddsComponentsViewStateProviderConfiguration.
     * sportId, eventId and eventParticipantId are the fields
     * BookmakerUriProvider.Factory.createFromConfiguration reads.
     */
    public data class Configuration(
        public val baseBookmakerImageUrl: String,
        public val isZenroLin: Boolean,
        public val postmatchButtonEnabled: Boolean,
        public val prematchButtonEnabled: Boolean,
        public val zenroLinEnabled: Boolean,
        public val liveBetButtonEnabled: Boolean,
        public val oddsAffiliateEnabled: Boolean,
        public val oddsEnabled: Boolean,
        public val oddsFormat: String,
        public val sportId: Int,
        public val eventId: String,
        public val eventParticipantId: String?,
        public val stageId: String?,
        public val projectId: Int,
        public val parentProjectId: Int,
        public val bookmakerAffilUrl: String,
        public val mainBookmakerIds: Set<Int>,
        public val jallaNixSummaryPlacement: AffIdResult,
        public val summaryGamblingTextEnabled: Boolean,
        public val hasPreMatchAndZenroLin: Boolean,
    )
}
