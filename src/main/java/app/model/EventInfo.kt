package app.model

/**
 * The fields of the GraphQL fragment EventParticipantsUpdateLineups on EventParticipant: the
 * participant's id, its lineup update, its updated average rating and its feed resync object. The
 * names of the Java interface (eventName, details, tabs, status) are kept as views of them.
 */
interface EventInfo {
    val id: String
    val updateLineup: EventTabs?
    val updateAverageRating: String?
    val updateLineupFeedResyncObject: EventTabLabel?

    val eventName: String
        get() = id

    val details: EventTabs?
        get() = updateLineup

    val tabs: EventTabLabel?
        get() = updateLineupFeedResyncObject

    val status: String?
        get() = updateAverageRating

    /**
     * One lineup update: new and removed incidents, player ratings, and used and removed
     * substitutions. The Java interface's raw lists (items, headers, footers, groups, extras) are
     * views of them, in that order.
     */
    interface EventTabs {
        val incidents: List<Any?>
        val removedIncidents: List<Any?>
        val playerRating: List<Any?>?
        val usedSubstitutions: List<Any?>?
        val removedSubstitutions: List<Any?>?

        val items: List<Any?>
            get() = incidents

        val headers: List<Any?>
            get() = removedIncidents

        val footers: List<Any?>?
            get() = playerRating

        val groups: List<Any?>?
            get() = usedSubstitutions

        val extras: List<Any?>?
            get() = removedSubstitutions

        val comments: List<RemovedIncident>
            get() = removedIncidents.filterIsInstance<RemovedIncident>()

        val ratings: List<RatingEntry>?
            get() = playerRating?.filterIsInstance<RatingEntry>()

        val substitutions: List<LineupUsedSubstitution>?
            get() = usedSubstitutions?.filterIsInstance<LineupUsedSubstitution>()

        val formation: List<LineupUsedSubstitution>?
            get() = removedSubstitutions?.filterIsInstance<LineupUsedSubstitution>()

        interface EventTabItem {
            val label: String

            val isSelected: Boolean

            val value: String
        }

        interface EventTabEntry {
            val id: String

            val title: String
        }

        /**
         * Repeats the Named methods without changing them.
         */
        interface EventTabDetail : Named

        /**
         * Named variant that redeclares only queryText.
         */
        interface EventTabSummary : Named

        /**
         * A player's rating in the update: participant, value and whether it is the best of the
         * match. The lineup operations name it Rating, RatingEntry and PlayerRatingFields.
         */
        interface RatingEntry {
            val participantId: String
            val value: String
            val isBest: Boolean
            val label: Boolean
                get() = isBest
        }

        interface Rating : RatingEntry

        interface PlayerRatingFields : RatingEntry

        /**
         * An incident taken back (the EventLineupIncidentData fragment: id and player).
         */
        interface RemovedIncident {
            val id: String
            val playerId: String
            val text: String
                get() = id
        }

        interface RemovedItem : RemovedIncident

        interface RemovedIncidentFields : RemovedIncident

        interface UsedSubstitutionEntry : LineupUsedSubstitution

        interface RemovedSubstitutionEntry : LineupUsedSubstitution

        /**
         * A substitution seen as Named: the player in is name2, the player out the side, the
         * minute the alias and the incident id the query text.
         */
        interface SubstitutionItem : LineupUsedSubstitution, Named {
            override fun getName2(): String? = playerId

            override fun getSide(): String? = playerOutId

            override fun getAlias(): String? = minute

            override fun queryText(): String? = id
        }

        interface UsedSubstitutionItem : SubstitutionItem

        /**
         * The LineupUsedSubstitution fragment as DetailLineupsQuery names it: the incident id is
         * current2 and the player out ascFavoriteIcon. As Named: the player in is name2, the player
         * out the side, the minute the alias and the incident id the query text.
         */
        interface UsedSubstitutionFields : Named {
            val playerId: String
            val minute: String?
            val current2: String?
            val ascFavoriteIcon: String?

            override fun getName2(): String? = playerId

            override fun getSide(): String? = ascFavoriteIcon

            override fun getAlias(): String? = minute

            override fun queryText(): String? = current2
        }

        interface RemovedSubstitutionFields : UsedSubstitutionFields

        interface RemovedSubstitutionItem : SubstitutionItem
    }

    /**
     * The feed resync object (the FeedResyncObject fragment): whether the lineup must be fetched
     * again, and the hash of the state it refers to. As a Badge, resync is isVisible and hash the
     * query text.
     */
    interface EventTabLabel : Badge {
        val resync: Boolean?
        val hash: String?

        override fun queryText(): String? = hash

        override fun isVisible(): Boolean? = resync

        val queryText1: String?
            get() = hash
    }
}
