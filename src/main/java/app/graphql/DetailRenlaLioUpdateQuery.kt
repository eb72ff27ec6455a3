/*
 * Describes a GraphQL query that fetches an event by id with its participants and each
 * participant's optional feed resync object. serializeVariables writes the single eventId, and the
 * adapter from adapter() reads the reply into Data. The innermost type exposes its resync flag and
 * hash through the Badge interface.
 */
package app.graphql

import app.model.Badge
import app.odds.FindEventByIdQueryAdapter
import app.odds.RenlaLioQueryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * eventId is Any because the query declares it as the custom scalar CodedId.
 */
data class DetailRenlaLioUpdateQuery(
    val eventId: Any
) : Query<DetailRenlaLioUpdateQuery.Data> {
    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun adapter(): Adapter<Data> {
        return FindEventByIdQueryAdapter.obj()
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun id(): String {
        // Fixed operation identifier that stays paired with the text returned by document().
        return "fb30181b691cf1851b5d87a7a16abff512decd5d4ddcd30f90036c0151c64664"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this instance so the adapter can read eventId from it.
        RenlaLioQueryAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun name(): String {
        return "DetailRenlaLioUpdateQuery"
    }

    companion object {
        fun document(): String {
            // The response keys come from aliases: eventParticipants arrives as
            // updateRenlaLio, so the Data field names must match the alias, not the schema
            // name.
            return "query DetailRenlaLioUpdateQuery(\$eventId: CodedId!) { findEventById(id: \$eventId) { id updateRenlaLio: eventParticipants { id updateRenlaLioFeedResyncObject { __typename ...FeedResyncObject } } } }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }"
        }
    }

    data class Data(
        val findEventById: FindEventById?
    ) : Query.Data {
        data class FindEventById(
            val id: String,
            val updateRenlaLio: List<UpdateMissingPlayer>
        ) {
            /**
             * Holds one element per eventParticipants entry, with its id and a resync object that
             * may be null.
             */
            data class UpdateMissingPlayer(
                val id: String,
                val updateRenlaLioFeedResyncObject: UpdateRenlaLioFeedResyncObject?
            ) {
                data class UpdateRenlaLioFeedResyncObject(
                    val __typename: String,
                    val resync: Boolean?,
                    val hash: String?
                ) : Badge {
                    /**
                     * Both overrides return the nullable fields unchanged, so a missing resync or
                     * hash reaches Badge callers as null rather than as a default.
                     */
                    override fun isVisible(): Boolean? = resync
                    override fun queryText(): String? = hash

                    companion object
                }
            }
        }
    }
}
