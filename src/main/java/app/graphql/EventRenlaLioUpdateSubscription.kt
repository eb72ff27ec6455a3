package app.graphql

import app.model.Badge
import app.odds.RenlaLioUpdateAdapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLSubscription
import transport.JsonWriter

class EventRenlaLioUpdateSubscription : GraphQLSubscription<EventRenlaLioUpdateSubscription.Data> {

    override fun name() = "EventRenlaLioUpdateSubscription"

    override fun operationId() = "ce4fc915d6de65e000c7a443be28b7d5e54e1d64bd34fa3adf26efccc4a2de43"

    override fun queryDocument() = QueryDocument.document()

    companion object QueryDocument {

        // eventId and projectId are empty literals in the text, so no per-event variables are
        // serialized.
        fun document(): String = "subscription EventRenlaLioUpdateSubscription { eventRenlaLioUpdate(eventId: \"\", projectId: \"\") { updateRenlaLioEnriched: eventParticipants { id updateRenlaLioFeedResyncObject { __typename ...FeedResyncObject } } eTag } }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }"
    }

    override fun adapter() = Adapters.obj(RenlaLioUpdateAdapter)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // This subscription has no variables
    }

    /**
     * No variables, so any two instances are interchangeable and compare equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val eventRenlaLioUpdate: EventRenlaLioUpdate
    ) : GraphQLSubscription.OperationData {

        data class EventRenlaLioUpdate(
            val updateRenlaLioEnriched: List<UpdateRenlaLioEnriched>,
            val eTag: String
        ) {

            data class UpdateRenlaLioEnriched(
                val id: String,
                val updateRenlaLioFeedResyncObject: UpdateRenlaLioFeedResyncObject?
            ) {

                /**
                 * Nullable: a participant can arrive without resync data, and resync and hash can
                 * each be null on their own.
                 */
                data class UpdateRenlaLioFeedResyncObject(
                    val __typename: String,
                    override val resync: Boolean?,
                    override val hash: String?
                ) : Badge {

                    companion object
                }
            }
        }
    }
}
