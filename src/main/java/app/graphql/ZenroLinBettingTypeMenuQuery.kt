/*
 * Defines an Apollo GraphQL query that fetches a betting-type menu for one event and project,
 * narrowed by a geo IP code and subdivision code. Variables are written by passing the whole query
 * object to GeoEventInputAdapter2, and the response is read by ZenroLinBettingTypeMenuAdapter into
 * the nested Data classes. Those classes implement the OddsBookmakersSettings and
 * OddsBettingTypeMenuItem interfaces, so callers can use them as fragment data. Only the four
 * constructor values vary between requests; the document, name and id are the same for every
 * instance.
 */
package app.graphql

import app.model.OddsBettingTypeMenuItem
import app.model.OddsBookmakersSettings
import app.odds.BettingDetailTypeEnum
import app.odds.GeoEventInputAdapter2
import app.odds.ZenroLinBettingTypeMenuAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * eventId and projectId feed the CodedId! and ProjectId! variables of the document, and the two
 * strings feed String! variables, so all four are required by the server.
 */
data class ZenroLinBettingTypeMenuQuery(
    val eventId: Any,
    val projectId: Any,
    val geoIpCode: String,
    val geoIpSubdivisionCode: String
) : Query<ZenroLinBettingTypeMenuQuery.Data> {
    /**
     * The root field is built from the operation type name "Query".
     */
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Parsing of the response is left entirely to ZenroLinBettingTypeMenuAdapter, wrapped as an
     * object adapter.
     */
    override fun adapter(): Adapter<Data> = ZenroLinBettingTypeMenuAdapter.obj()

    /**
     * Must match the operation name written in the document string.
     */
    override fun name(): String = "ZenroLinBettingTypeMenuQuery"

    /**
     * Fixed string that does not depend on the variable values.
     */
    override fun id(): String = "6ff734db947b3788e73b354635ce2398a3fa0d20837f4ef0b92e43b6b26e7389"

    override fun document(): String = QueryDocument.document()

    /**
     * The writer gets this query itself, so the adapter reads the four properties from it, and
     * withDefaults is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        GeoEventInputAdapter2.writeGeoEventInput(writer, this, customScalarAdapters, withDefaults)
    }

    companion object QueryDocument {
        // Full GraphQL document of this operation, including the fragments it uses.
        fun document(): String = "query ZenroLinBettingTypeMenuQuery(\$eventId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!) { getZenroLinBettingTypeMenu(eventId: \$eventId, projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { settings { __typename ...OddsBookmakersSettings } items { __typename ...OddsBettingTypeMenuItem types } } }  fragment OddsBookmakersSettings on ProjectBookmakerGroup { clickable clickableBookmakerLogoInSummary showBookmakerLogoInSummary bookmakers { bookmaker { id name bonusBackgroundColor bonusTextColor } } showAllBookmakers }  fragment OddsBettingTypeMenuItem on OddsTypeMenuItem { bookmakerIds isActive isDefault bettingType bettingScope }"
    }

    /**
     * The top-level field is nullable, while settings and items inside it are not.
     */
    data class Data(val getZenroLinBettingTypeMenu: GetZenroLinBettingTypeMenu?) : Query.Data {
        data class GetZenroLinBettingTypeMenu(
            val settings: Settings,
            val items: List<Item>
        ) {
            /**
             * Fields follow the OddsBookmakersSettings fragment: clickable and showAllBookmakers
             * are required, the two logo flags and the bookmakers list may be null.
             */
            data class Settings(
                val __typename: String,
                override val clickable: Int,
                override val clickableBookmakerLogoInSummary: Int?,
                override val showBookmakerLogoInSummary: Int?,
                override val bookmakers: List<Bookmaker>?,
                override val showAllBookmakers: Boolean
            ) : OddsBookmakersSettings {
                // Entry of the bookmakers list, wrapping the bookmaker itself.
                data class Bookmaker(override val bookmaker: Bookmaker) : OddsBookmakersSettings.Bookmakers {
                    /**
                     * All four bookmaker fields are non-null, matching the fragment's selection.
                     */
                    data class Bookmaker(
                        override val id: Int,
                        override val name: String,
                        override val bonusBackgroundColor: String,
                        override val bonusTextColor: String
                    ) : OddsBookmakersSettings.Bookmakers.Bookmaker
                }

                companion object
            }

            /**
             * types is selected next to the fragment spread, so it is not part of
             * OddsBettingTypeMenuItem; bookmakerIds is a required list whose elements may be null.
             */
            data class Item(
                val __typename: String,
                override val bookmakerIds: List<Int?>,
                override val isActive: Boolean,
                override val isDefault: Boolean,
                override val bettingType: String,
                override val bettingScope: String,
                val types: List<BettingDetailTypeEnum>
            ) : OddsBettingTypeMenuItem {
                companion object
            }
        }
    }
}
