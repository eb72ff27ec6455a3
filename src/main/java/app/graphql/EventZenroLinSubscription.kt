/*
 * Describes a GraphQL subscription, with no variables, to the Apollo runtime. Each update carries
 * an eTag and one odds object holding a bookmaker id, a betting type and a list of odd entries.
 * ZenroLinUpdateAdapter parses a payload into Data. The odds object, each entry and each change
 * implement Comment, Comment.CommentDetail and Comment.CommentDetail.AuthorInfo.
 */
package app.graphql

import app.model.Comment
import app.odds.ZenroLinUpdateAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import dtoenums.ChangeType

class EventZenroLinSubscription : Subscription<EventZenroLinSubscription.Data> {

    override fun rootField(): CompiledField = rootFieldOf("Subscription")

    override fun name() = "EventZenroLinSubscription"

    override fun id() = "84c526b8b08548bb14b1d1307094bbe7ed2aea75f4dc17c37455e2c9c48756d9"

    override fun document() = QueryDocument.document()

    companion object QueryDocument {

        // The argument is a fixed literal in the text, so no variables are written. The EvsaFen
        // fragment supplies every odds field, which is why __typename is also selected.
        fun document(): String = "subscription EventZenroLinSubscription { eventZenroLinUpdate(eventId: \"\") { odds { __typename ...EvsaFen } eTag } }  fragment EvsaFen on EvsaFen { bookmakerId bettingType odds { eventParticipantId value active change { type } } }"
    }

    override fun adapter() = ZenroLinUpdateAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        // This subscription has no variables
    }

    /**
     * Instances carry no state, so every instance equals every other. The class-based hashCode
     * keeps equal objects in the same hash bucket.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val eventZenroLinUpdate: EventZenroLinUpdate
    ) : Subscription.Data {

        data class EventZenroLinUpdate(
            val odds: Odds,
            val eTag: String
        ) {

            /**
             * Each update holds a single odds object, not a list. Per-participant prices sit in
             * its inner odds list.
             */
            data class Odds(
                val __typename: String,
                override val bookmakerId: Int,
                override val bettingType: String,
                override val odds: List<Odd>
            ) : Comment {

                companion object {}

                /**
                 * active is always present, while eventParticipantId, value and change may each be
                 * null.
                 */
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
