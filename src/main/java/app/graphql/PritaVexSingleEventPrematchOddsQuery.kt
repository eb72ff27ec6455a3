/*
 * Defines an Apollo GraphQL query that looks up one event by its coded id and project, scoped by
 * geo IP country and subdivision codes, and returns the event's prematch odds overview. Variables
 * are written by GeoEventInputAdapter from this instance's four properties, and
 * FindEventInListByIdAdapter reads the response into the nested Data classes. The overview is
 * polymorphic on __typename: a two-way home/away shape, a three-way home/draw/away shape, or a
 * bare fallback.
 */
package app.graphql

import app.model.Banner
import app.model.Flag
import app.model.Highlight
import app.odds.FindEventInListByIdAdapter
import app.odds.GeoEventInputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class PritaVexSingleEventPrematchOddsQuery(
    val eventId: Any,
    val projectId: Any,
    val geoIpCode: String,
    val geoIpSubdivisionCode: String
) : Query<PritaVexSingleEventPrematchOddsQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    /**
     * Apollo uses this as the operation id, so editing the text in document() without updating
     * this value leaves the two out of step.
     */
    override fun id(): String =
        "4242fe75499d9dcc5dc305de302862fed7bd68c22671bdb5c1ad81dd2a9462e7"

    override fun document(): String = Companion.document()

    override fun name(): String = "PritaVexSingleEventPrematchOddsQuery"

    /**
     * obj() wraps the shared adapter as an object adapter, and its output must match the Data tree
     * declared below.
     */
    override fun adapter(): Adapter<Data> = FindEventInListByIdAdapter.obj()

    /**
     * The whole query instance is handed to the adapter, which reads the constructor properties;
     * eventId and projectId are Any because the document types them as the custom scalars CodedId
     * and ProjectId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit =
        GeoEventInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)

    data class Data (
        val findEventInListById: FindEventInListById?
    ) : Query.Data {
        data class FindEventInListById (
            val id: String,
            val event: Event
        ) {
            data class Event (
                val prematchOddsOverview: PrematchOddsOverview?
            ) {
                /**
                 * Picked for the home/away type; Highlight consumers see home as primary and away
                 * as secondary.
                 */
                data class EvsaFenOverviewHomeAwayPrematchOddsOverview (
                    val __typename: String,
                    val away: Away,
                    val home: Home
                ) : PrematchOddsOverview, Highlight {
                    override val primary: Home
                        get() = home

                    override val secondary: Away
                        get() = away

                    data class Away (
                        override val value: String?
                    ) : Highlight.Secondary

                    data class Home (
                        override val value: String?
                    ) : Highlight.Primary
                }

                /**
                 * Picked for the home/draw/away type; as a Banner, home is the header, draw the
                 * body and away the footer, so draw sits between the two teams.
                 */
                data class EvsaFenOverviewHomeDrawAwayPrematchOddsOverview (
                    val __typename: String,
                    val home: Home,
                    val draw: Draw,
                    val away: Away
                ) : PrematchOddsOverview, Banner {
                    override val header: Home
                        get() = home

                    override val footer: Away
                        get() = away

                    override val body: Draw
                        get() = draw

                    data class Home (
                        override val value: String?
                    ) : Banner.Header

                    data class Draw (
                        override val value: String?
                    ) : Banner.Body

                    data class Away (
                        override val value: String?
                    ) : Banner.Footer
                }

                /**
                 * Used for any other __typename, and carries no odds values.
                 */
                data class OtherPrematchOddsOverview (
                    val __typename: String
                ) : PrematchOddsOverview

                /**
                 * Sealed, so a when over an overview must cover all three subtypes above.
                 */
                sealed interface PrematchOddsOverview : Flag
            }
        }
    }

    companion object {
        /**
         * projectId and both geo codes are sent twice, once to the event lookup and again to
         * prematchOddsOverview.
         */
        fun document(): String = "query PritaVexSingleEventPrematchOddsQuery(\$eventId: CodedId!, \$projectId: ProjectId!, \$geoIpCode: String!, \$geoIpSubdivisionCode: String!) { findEventInListById(id: \$eventId, projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { id event { prematchOddsOverview(projectId: \$projectId, geoIpCode: \$geoIpCode, geoIpSubdivisionCode: \$geoIpSubdivisionCode) { __typename ...EventPrematchOddsOverview } } } }  fragment EventPrematchOddsOverview on EvsaFenOverview { __typename ... on EvsaFenOverviewHomeAway { away { value } home { value } } ... on EvsaFenOverviewHomeDrawAway { home { value } draw { value } away { value } } }"
    }
}
