/*
 * Defines an Apollo Kotlin subscription that streams lineup updates for event participants, plus
 * the typed model those updates are parsed into. The operation object takes its query text, name
 * and id from the companion constants. It writes its single projectId variable through
 * ProjectVariablesAdapter and hands each incoming payload to EventLineupUpdateAdapter to build a
 * Data tree. That tree mirrors the selection in DOCUMENT: one EventLineupUpdate with an eTag and a
 * list of participants, each with incident, rating and substitution lists and an optional resync
 * object. The nested classes hold no logic; they only attach the parsed values to the shared
 * app.model interfaces.
 */
package app.graphql

import app.model.Badge
import app.model.Displayable
import app.model.EventInfo
import app.model.Named
import app.model.Widget
import app.model.WidgetV2
import app.model.WidgetV3
import app.model.WidgetV4
import app.model.WidgetV5
import app.model.WidgetV6
import app.model.WidgetV7
import app.model.WidgetV8
import app.model.WidgetV9
import app.odds.EventLineupUpdateAdapter
import app.odds.ProjectVariablesAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, two operations with equal projectId are equal, so callers can compare
 * subscriptions by their variable. projectId defaults to Optional.Absent, meaning no value was
 * supplied. When the variable is left out of the request, GraphQL applies the default declared for
 * $projectId in DOCUMENT.
 */
data class EventLineupUpdateSubscription(
    val projectId: Optional<Any> = Optional.Absent,
) : Subscription<EventLineupUpdateSubscription.Data> {
    /**
     * The root type is Subscription, matching the subscription keyword that opens DOCUMENT.
     */
    override fun rootField(): CompiledField = rootFieldOf("Subscription")

    // Response adapter for the subscription data
    override fun adapter(): Adapter<Data> = EventLineupUpdateAdapter.obj()

    /**
     * Returns the whole query text together with every fragment it spreads, so each ...Fragment
     * reference can be resolved from this one string.
     */
    override fun document(): String = DOCUMENT

    /**
     * Returns the companion constant, which has to stay equal to the operation name written inside
     * DOCUMENT.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * Returns the companion constant OPERATION_ID as a fixed string. Nothing here computes it from
     * DOCUMENT, so editing the query text leaves it unchanged.
     */
    override fun id(): String = OPERATION_ID

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes the operation itself, so the adapter can read projectId, and forwards the
        // withDefaultValues flag that Apollo supplies. The JSON for the variable is written there,
        // not here.
        ProjectVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Root of a parsed payload. Its one field stands for the eventLineupUpdate root field selected
     * in DOCUMENT.
     */
    data class Data(
        val eventLineupUpdate: EventLineupUpdate,
    ) : Subscription.Data {
        /**
         * DOCUMENT aliases eventParticipants as updateLineup, so each list entry is one
         * participant. The list itself is non-null but its entries may be null. eTag is a non-null
         * string taken from the same payload.
         */
        data class EventLineupUpdate(
            val updateLineup: List<UpdateLineup?>,
            val eTag: String,
        ) {
            /**
             * One participant: a non-null id plus three nullable fields from the
             * EventParticipantsUpdateLineups fragment. __typename is kept because DOCUMENT
             * requests it for each participant entry.
             */
            data class UpdateLineup(
                val __typename: String,
                override val id: String,
                override val updateLineup: UpdateLineup?,
                override val updateAverageRating: String?,
                override val updateLineupFeedResyncObject: UpdateLineupFeedResyncObject?,
            ): EventInfo {

                data class UpdateLineup(
                    override val incidents: List<LineupIncident?>,
                    override val removedIncidents: List<RemovedIncident?>,
                    override val playerRating: List<PlayerRating?>?,
                    override val usedSubstitutions: List<UsedSubstitution?>?,
                    override val removedSubstitutions: List<RemovedSubstitution?>?,
                ): EventInfo.EventTabs {
                    /**
                     * Common type for entries of incidents, letting one list hold every incident
                     * variant declared below, since each of them implements it.
                     */
                    interface LineupIncident : Displayable

                    /**
                     * Variant for EventIncidentAssistance. Like the other typed variants, it wraps
                     * an Incident with the id and playerId from the EventLineupIncidentData
                     * fragment, and keeps the outer and inner __typename separately.
                     */
                    data class EventIncidentAssistanceIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, Widget, Displayable {
                        /**
                         * id and playerId are both non-null here, as selected by
                         * EventLineupIncidentData.
                         */
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : Widget.WidgetContent {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentBehind, with the same shape as the assistance
                     * variant.
                     */
                    data class EventIncidentBehindIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV2, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV2.WidgetV2Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentGoal, with the same wrapped Incident shape.
                     */
                    data class EventIncidentGoalIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV3, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV3.WidgetV3Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentOwnGoal, with the same wrapped Incident shape.
                     */
                    data class EventIncidentOwnGoalIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV4, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV4.WidgetV4Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentRedCard, with the same wrapped Incident shape.
                     */
                    data class EventIncidentRedCardIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV5, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV5.WidgetV5Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentSubstitutionIn. Besides the incident, it carries a
                     * nullable playerOutId that DOCUMENT selects next to incident.
                     */
                    data class EventIncidentSubstitutionInIncident(
                        val __typename: String,
                        override val incident: Incident,
                        val playerOutId: String?,
                    ) : LineupIncident, WidgetV6, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV6.WidgetV6Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentSubstitutionOut. Besides the incident, it carries a
                     * nullable playerInId that DOCUMENT selects next to incident.
                     */
                    data class EventIncidentSubstitutionOutIncident(
                        val __typename: String,
                        override val incident: Incident,
                        val playerInId: String?,
                    ) : LineupIncident, WidgetV7, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV7.WidgetV7Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentYellowCard, with the same wrapped Incident shape.
                     */
                    data class EventIncidentYellowCardIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV8, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV8.WidgetV8Content {
                            companion object
                        }
                    }

                    /**
                     * Variant for EventIncidentYellowRedCard, with the same wrapped Incident
                     * shape.
                     */
                    data class EventIncidentYellowRedCardIncident(
                        val __typename: String,
                        override val incident: Incident,
                    ) : LineupIncident, WidgetV9, Displayable {
                        data class Incident(
                            val __typename: String,
                            override val id: String,
                            override val playerId: String,
                        ) : WidgetV9.WidgetV9Content {
                            companion object
                        }
                    }

                    /**
                     * Holds only __typename. That is all the EventLineupIncident fragment selects
                     * for an incident type that matches none of its inline fragments.
                     */
                    data class OtherIncident(
                        val __typename: String,
                    ) : LineupIncident, Displayable

                    /**
                     * One entry of playerRating, selected with the projectId variable. value is
                     * kept as the received String, not a number, and isBest is non-null.
                     */
                    data class PlayerRating(
                        override val participantId: String,
                        override val value: String,
                        override val isBest: Boolean,
                    ) : EventInfo.EventTabs.Rating

                    /**
                     * removedIncidents spreads EventLineupIncidentData directly, so each entry
                     * carries id and playerId itself, with no incident wrapper.
                     */
                    data class RemovedIncident(
                        val __typename: String,
                        override val id: String,
                        override val playerId: String,
                    ) : EventInfo.EventTabs.RemovedItem {
                        companion object
                    }

                    data class RemovedSubstitution(
                        val __typename: String,
                        override val id: String?,
                        override val playerId: String,
                        override val playerOutId: String?,
                        override val minute: String?,
                    ) : Named, EventInfo.EventTabs.RemovedSubstitutionItem {
                        companion object
                    }

                    /**
                     * playerId is the only non-null field. id, playerOutId and minute may be null,
                     * and minute is held as a String.
                     */
                    data class UsedSubstitution(
                        val __typename: String,
                        override val id: String?,
                        override val playerId: String,
                        override val playerOutId: String?,
                        override val minute: String?,
                    ) : Named, EventInfo.EventTabs.UsedSubstitutionItem {
                        companion object
                    }
                }

                /**
                 * Selected through the FeedResyncObject fragment with the projectId variable. Both
                 * resync and hash are nullable, so a payload may carry neither.
                 */
                data class UpdateLineupFeedResyncObject(
                    val __typename: String,
                    override val resync: Boolean?,
                    override val hash: String?,
                ): Badge, EventInfo.EventTabLabel {
                    companion object
                }

                companion object
            }
        }
    }

    companion object {
        /**
         * Returned by id(). It is an opaque fixed string, not derived from DOCUMENT by anything
         * shown here.
         */
        const val OPERATION_ID: String = "369fbcbdaefb51b6b823e6e39bb02a6313423b111ae373c029641bef8eb068d0"

        /**
         * Returned by name(). It equals the operation name declared at the start of DOCUMENT.
         */
        const val OPERATION_NAME: String = "EventLineupUpdateSubscription"

        /**
         * A getter rather than a const, yet it returns the same literal on each access. The \$
         * escapes keep $projectId as literal query text instead of Kotlin string templates.
         */
        val DOCUMENT: String
            get() = "subscription EventLineupUpdateSubscription(\$projectId: ProjectId! = 1 ) { eventLineupUpdate(eventId: \"\", projectId: \"\") { updateLineup: eventParticipants { __typename ...EventParticipantsUpdateLineups } eTag } }  fragment EventLineupIncidentData on EventLineupIncidentData { id playerId }  fragment EventLineupIncident on EventLineupIncident { __typename ... on EventIncidentGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentOwnGoal { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentYellowRedCard { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentAssistance { incident { __typename ...EventLineupIncidentData } } ... on EventIncidentSubstitutionIn { incident { __typename ...EventLineupIncidentData } playerOutId } ... on EventIncidentSubstitutionOut { incident { __typename ...EventLineupIncidentData } playerInId } ... on EventIncidentBehind { incident { __typename ...EventLineupIncidentData } } }  fragment LineupUsedSubstitution on LineupUsedSubstitution { id @include(if: false) playerId playerOutId minute }  fragment FeedResyncObject on UpdateFeedResyncObject { resync hash }  fragment EventParticipantsUpdateLineups on EventParticipant { id updateLineup(allowHiddenIncidents: true, projectId: \$projectId) { incidents { __typename ...EventLineupIncident } removedIncidents { __typename ...EventLineupIncidentData } playerRating(projectId: \$projectId) { participantId value isBest } usedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } removedSubstitutions @include(if: false) { __typename ...LineupUsedSubstitution } } updateAverageRating(projectId: \$projectId) updateLineupFeedResyncObject(projectId: \$projectId) { __typename ...FeedResyncObject } }"
    }
}
