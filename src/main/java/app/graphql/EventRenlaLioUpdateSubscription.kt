/*
 * Describes a GraphQL subscription, with no variables, to the Apollo runtime. Each update carries
 * an eTag and a list of participants, each with an optional resync object. RenlaLioUpdateAdapter
 * parses a payload into Data. The innermost object implements Badge by returning its resync flag
 * and hash unchanged.
 */
package app.graphql

import app.model.Badge
import app.odds.RenlaLioUpdateAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class EventRenlaLioUpdateSubscription : Subscription<EventRenlaLioUpdateSubscription.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Subscription")

    override fun name() = "EventRenlaLioUpdateSubscription"

    override fun id() = "ce4fc915d6de65e000c7a443be28b7d5e54e1d64bd34fa3adf26efccc4a2de43"

    override fun document() = QueryDocument.document()

    companion object QueryDocument {

        // The arguments are fixed literals in the text, which is why serializeVariables writes
        // nothing. The alias updateRenlaLioEnriched must match the Data property name.
        fun document(): String = "subscription EventRenlaLioUpdateSubscription { eventRenlaLioUpdate(eventId: \"\", projectId: \"\") { updateRenlaLioEnriched: eventParticipants { id updateRenlaLioFeedResyncObject { __typename ...FeedResyncObject } } eTag } }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }"
    }

    override fun adapter() = RenlaLioUpdateAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // This subscription has no variables
    }

    /**
     * The class holds no state, so any two instances are equal. hashCode uses the class alone to
     * stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val eventRenlaLioUpdate: EventRenlaLioUpdate
    ) : Subscription.Data {

        data class EventRenlaLioUpdate(
            val updateRenlaLioEnriched: List<UpdateRenlaLioEnriched>,
            val eTag: String
        ) {

            /**
             * updateRenlaLioFeedResyncObject may be null for a participant, so callers must check
             * it before reading the Badge values.
             */
            data class UpdateRenlaLioEnriched(
                val id: String,
                val updateRenlaLioFeedResyncObject: UpdateRenlaLioFeedResyncObject?
            ) {

                data class UpdateRenlaLioFeedResyncObject(
                    val __typename: String,
                    val resync: Boolean?,
                    val hash: String?
                ) : Badge {
                    /**
                     * A null resync is returned as null, not false, so callers decide how to treat
                     * an unknown visibility.
                     */
                    override fun isVisible(): Boolean? = resync
                    override fun queryText(): String? = hash

                    companion object
                }
            }
        }
    }
}
