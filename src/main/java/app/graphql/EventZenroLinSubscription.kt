package app.graphql

import app.model.Comment
import app.odds.ZenroLinUpdateAdapter
import dtoenums.ChangeType
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLSubscription
import transport.JsonWriter

class EventZenroLinSubscription : GraphQLSubscription<EventZenroLinSubscription.Data> {

    override fun name() = "EventZenroLinSubscription"

    override fun operationId() = "84c526b8b08548bb14b1d1307094bbe7ed2aea75f4dc17c37455e2c9c48756d9"

    override fun queryDocument() = QueryDocument.document()

    companion object QueryDocument {

        // The eventId argument is an empty literal in the text, not a variable, so every instance
        // of this subscription sends the same document.
        fun document(): String = "subscription EventZenroLinSubscription { eventZenroLinUpdate(eventId: \"\") { odds { __typename ...EvsaFen } eTag } }  fragment EvsaFen on EvsaFen { bookmakerId bettingType odds { eventParticipantId value active change { type } } }"
    }

    override fun adapter() = Adapters.obj(ZenroLinUpdateAdapter)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // This subscription has no variables
    }

    /**
     * With no variables, all instances are the same operation, so equality and hash depend only on
     * the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val eventZenroLinUpdate: EventZenroLinUpdate
    ) : GraphQLSubscription.OperationData {

        data class EventZenroLinUpdate(
            val odds: Odds,
            val eTag: String
        ) {

            /**
             * Each update carries a single bookmaker and betting type; eTag lets a receiver tell
             * repeated or out-of-date payloads apart.
             */
            data class Odds(
                val __typename: String,
                override val bookmakerId: Int,
                override val bettingType: String,
                override val odds: List<Odd>
            ) : Comment {

                companion object

                data class Odd(
                    override val eventParticipantId: String?,
                    override val value: String?,
                    override val active: Boolean,
                    override val change: Change?
                ) : Comment.CommentDetail {

                    data class Change(
                        override val type: ChangeType
                    ) : Comment.CommentDetail.AuthorInfo
                }
            }
        }
    }
}
