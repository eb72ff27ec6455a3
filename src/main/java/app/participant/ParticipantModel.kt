/*
 * Holds one participant's profile data, the sports it belongs to and the ids of its events, and
 * exposes them through ImageDescriptor and two share helpers. Scalar properties have private
 * setters and are written through the nested Builder, which either fills a fresh model or fills a
 * copy of an existing one and pushes the copy's values back into that existing model on build. The
 * copy shares the sports set, the myTeamsSports set and the event map with its source, so
 * collection changes made through such a builder reach the source before build is called.
 * collectSportsFromEvents links the model to events from a list provider once event ids have been
 * recorded.
 */
package app.participant

import app.event.model.EventContext
import app.eventlist3.ListDataProvider
import app.events.EventFactory
import event.EventType
import app.feature.SportUtils.ParticipantType
import app.feature.ResourceIds2
import app.feed.model2.MyTeamsFeed
import app.image.model.ImageDescriptor
import app.links.AppLinkUrlBuilder
import model.standings.StandingsHeader
import app.participant.items.ParticipantShareContent
import app.player4.ShareContentProvider
import app.tabs8.PageConfig
import app.tabs8.TabFilter
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import translation.StringResolver

/**
 * Private, so instances come only from Builder or copy; the defaults give an empty model, with an
 * insertion-ordered sports set and feed derived from the id via EventFactory.createTag.
 */
class ParticipantModel private constructor(
    private val participantId: String,
    private val sports: MutableSet<EventContext> = LinkedHashSet(),
    val feed: MyTeamsFeed = EventFactory.createTag(participantId),
    private val myTeamsSports: MutableSet<EventContext> = HashSet(),
    private val eventIdEntryMap: MutableMap<String, EventEntry> = HashMap(),
    name: String = "",
    participantType: EventMetaData = EventMetaData(),
    multiResolutionImage: MultiResolutionImage = MultiResolutionImage.Builder().build(),
    countryName: String = "",
    countryId: Int = 0,
    nameFull: String = "",
    rank: String? = null,
    birthdayTime: Long = 0L,
    deathTime: Long = 0L,
    parentName: String? = null,
    teamId: String? = null,
    teamName: String = "",
    teamImage: String? = null,
    actualTournamentStageType: String? = null,
    actualTournamentStageId: String? = null,
    actualTournamentId: String? = null,
    participantPageTabsFilter: TabFilter? = null,
    participantPageConfigFactoryType: PageConfig.PageConfigFactoryType =
        PageConfig.PageConfigFactoryType.EMPTY,
    contractOriginTeam: String? = null,
    contractExpires: Int? = null,
    loanUntil: Int? = null,
    marketValue: String? = null,
    venueName: String? = null,
    venueTownName: String? = null,
    venueCapacity: String? = null
) : ImageDescriptor {
    var participantType: EventMetaData = participantType
        private set
    /**
     * The JVM getter is renamed because the property would otherwise compile to getName(),
     * clashing with the overridden getName() below, which returns participantId.
     */
    @get:JvmName("getParticipantName")
    var name: String = name
        private set
    var multiResolutionImage: MultiResolutionImage = multiResolutionImage
        private set
    var countryName: String = countryName
        private set
    var countryId: Int = countryId
        private set
    var nameFull: String = nameFull
        private set
    var rank: String? = rank
        private set
    var birthdayTime: Long = birthdayTime
        private set
    var deathTime: Long = deathTime
        private set
    var parentName: String? = parentName
        private set
    var teamId: String? = teamId
        private set
    var teamName: String = teamName
        private set
    var teamImage: String? = teamImage
        private set
    var actualTournamentStageType: String? = actualTournamentStageType
        private set
    var actualTournamentStageId: String? = actualTournamentStageId
        private set
    var actualTournamentId: String? = actualTournamentId
        private set
    var participantPageTabsFilter: TabFilter? = participantPageTabsFilter
        private set

    var participantPageConfigFactoryType: PageConfig.PageConfigFactoryType =
        participantPageConfigFactoryType
        private set
    var contractOriginTeam: String? = contractOriginTeam
        private set
    var contractExpires: Int? = contractExpires
        private set
    var loanUntil: Int? = loanUntil
        private set
    var marketValue: String? = marketValue
        private set
    var venueName: String? = venueName
        private set
    var venueTownName: String? = venueTownName
        private set
    var venueCapacity: String? = venueCapacity
        private set


    /**
     * For ImageDescriptor, the name reported is the participant id, not the display name held in
     * name.
     */
    override fun getName(): String {
        return participantId
    }

    /**
     * Reads the sport id of the first sport in insertion order; the sports set must be non-empty,
     * because indexing an empty array throws.
     */
    override fun getCount(): Int {
        return sportsArray[0].getSportId()
    }

    override fun getImage(): MultiResolutionImage {
        return multiResolutionImage
    }

    override fun getUrl(): String {
        return nameFull
    }


    // Same value as [name].
    fun getSortKey(): String {
        return name
    }

    /**
     * Delegates to the current EventMetaData object; withParticipantTypeId changes this value by
     * mutating that object in place.
     */
    val participantTypeId: Int
        get() = participantType.id

    /**
     * A fresh array is built from the set on each read, in the order the sports were added.
     */
    val sportsArray: Array<EventContext>
        get() = sports.toTypedArray()

    /**
     * Returns the map's live key view, so ids that a builder sharing this map adds later also
     * appear in a set that was already handed out.
     */
    fun getEventIds(): Set<String> {
        return eventIdEntryMap.keys
    }

    /**
     * Built on first access and then kept for the model's lifetime, even after a build rewrites
     * the model's fields; toString reads it, so printing the model creates it.
     */
    val participantShareInfo: StandingsHeader by lazy {
        ParticipantShareContent(
            this,
            StringResolver.getInstance().getTranslation(ResourceIds2.shareTranslationId),
            ConfigComponent.INSTANCE.project.urls.shareHost,
            AppLinkUrlBuilder()
        )
    }

    /**
     * Takes the same inputs as participantShareInfo but wraps them in ShareContentProvider; it is
     * also created lazily and cached.
     */
    val playerShareInfo: StandingsHeader by lazy {
        ShareContentProvider(
            this,
            StringResolver.getInstance().getTranslation(ResourceIds2.shareTranslationId),
            ConfigComponent.INSTANCE.project.urls.shareHost,
            AppLinkUrlBuilder()
        )
    }

    /**
     * Looks up only ids already recorded through withEvent, and skips ids the provider returns no
     * event for. Each found event gets this model added as an observer. Its sport goes into
     * myTeamsSports only when the event is expanded, and because that is a set, repeated calls
     * never store a sport twice.
     */
    fun collectSportsFromEvents(eventListEntity: ListDataProvider) {
        for (entry in eventIdEntryMap.entries) {
            val event = eventListEntity.getEvent(entry.key)
            event?.let {
                event.addObserver(this)
                if (event.isExpanded) myTeamsSports.add(event.sport)
            }
        }
    }

    /**
     * Working copy for Builder: scalar values are copied, but sports, feed, myTeamsSports,
     * eventIdEntryMap and the participantType object are the same instances as in this model.
     */
    private fun copy(): ParticipantModel {
        return ParticipantModel(
            participantId,
            sports,
            feed,
            myTeamsSports,
            eventIdEntryMap,
            name,
            participantType,
            multiResolutionImage,
            countryName,
            countryId,
            nameFull,
            rank,
            birthdayTime,
            deathTime,
            parentName,
            teamId,
            teamName,
            teamImage,
            actualTournamentStageType,
            actualTournamentStageId,
            actualTournamentId,
            participantPageTabsFilter,
            participantPageConfigFactoryType,
            contractOriginTeam,
            contractExpires,
            loanUntil,
            marketValue,
            venueName,
            venueTownName,
            venueCapacity
        )
    }

    /**
     * Requires a non-empty name, at least one image and a non-empty country name; for example, a
     * model with a name and images but countryName "" is not valid.
     */
    val isValidForMyTeams: Boolean
        get() = name.isNotEmpty() && multiResolutionImage.images.isNotEmpty() && countryName.isNotEmpty()

    /**
     * True only when the type id equals the id of the NATIONAL participant type.
     */
    val isNational: Boolean
        get() = participantTypeId == ParticipantType.NATIONAL.id

    /**
     * Compares by reference; an unknown eventId yields null, which never matches type, so the
     * result is false.
     */
    fun hasEventOfType(eventId: String, type: EventType): Boolean {
        return eventIdEntryMap[eventId]?.type === type
    }

    /**
     * Works in two modes. With original null, it fills a new model and build returns that model.
     * With an original, it fills a copy, and build writes the copy's values into the original and
     * returns the original, so callers keep the same instance.
     */
    class Builder private constructor(
        private val model: ParticipantModel,
        private val original: ParticipantModel?
    ) {
        /**
         * Starts from a model that has only the id set, with every other value at its default.
         */
        constructor(id: String) : this(ParticipantModel(id), null)

        /**
         * Works on a copy, so scalar edits stay off the original until build; collection edits and
         * withParticipantTypeId still reach the original at once through the shared instances.
         */
        constructor(oldParticipantModel: ParticipantModel) : this(
            oldParticipantModel.copy(),
            oldParticipantModel
        )

        fun getId(): String {
            return model.participantId
        }

        fun hasName(): Boolean {
            return model.name.isNotEmpty()
        }

        /**
         * Seeds an image builder with the current images, adds each value of the given image map,
         * and then stores the rebuilt image. Unlike the with methods, this returns nothing, so it
         * can't be chained.
         */
        fun addImages(multiResolutionImage: MultiResolutionImage) {
            val imageBuilder = model.multiResolutionImage.toBuilder()
            for (i in multiResolutionImage.images) {
                imageBuilder.addImage(i.value)
            }
            model.multiResolutionImage = imageBuilder.build()
        }

        fun withActualTournamentId(actualTournamentId: String?): Builder {
            model.actualTournamentId = actualTournamentId
            return this
        }

        fun withActualTournamentStageId(actualTournamentStageId: String?): Builder {
            model.actualTournamentStageId = actualTournamentStageId
            return this
        }

        fun withActualTournamentStageType(actualTournamentStageType: String?): Builder {
            model.actualTournamentStageType = actualTournamentStageType
            return this
        }

        fun withBirthdayTime(birthdayTime: Long): Builder {
            model.birthdayTime = birthdayTime
            return this
        }

        fun withContractExpires(contractExpires: Int?): Builder {
            model.contractExpires = contractExpires
            return this
        }

        fun withContractOriginTeam(contractOriginTeam: String?): Builder {
            model.contractOriginTeam = contractOriginTeam
            return this
        }

        fun withCountryId(countryId: Int): Builder {
            model.countryId = countryId
            return this
        }

        fun withCountryName(countryName: String): Builder {
            model.countryName = countryName
            return this
        }

        fun withDeathTime(deathTime: Long): Builder {
            model.deathTime = deathTime
            return this
        }

        fun withLoanUntil(loanUntil: Int?): Builder {
            model.loanUntil = loanUntil
            return this
        }

        /**
         * Returns Unit, so unlike the with methods it can't be chained.
         */
        fun setMarketValue(marketValue: String?) {
            model.marketValue = marketValue
        }

        fun withName(name: String): Builder {
            model.name = name
            return this
        }

        fun withNameFull(nameFull: String): Builder {
            model.nameFull = nameFull
            return this
        }

        fun withParentName(parentName: String?): Builder {
            model.parentName = parentName
            return this
        }

        fun withParticipantPageConfigFactoryType(participantPageConfigFactoryType: PageConfig.PageConfigFactoryType): Builder {
            model.participantPageConfigFactoryType = participantPageConfigFactoryType
            return this
        }

        fun withParticipantPageTabsFilter(tabFilter: TabFilter?): Builder {
            model.participantPageTabsFilter = tabFilter
            return this
        }

        //this method replaces all entity data with that supplied
        fun withParticipantType(participantType: EventMetaData): Builder {
            model.participantType = participantType
            return this
        }

        /**
         * Calls setId on the current EventMetaData instead of replacing it; on a builder made from
         * an existing model, that object belongs to the original, so the original's type id
         * changes before build. A later withParticipantType call replaces the object, and this id
         * change is lost.
         */
        fun withParticipantTypeId(id: Int): Builder {
            model.participantType.setId(id)
            return this
        }

        fun withRank(rank: String?): Builder {
            model.rank = rank
            return this
        }

        fun withTeamId(teamId: String?): Builder {
            model.teamId = teamId
            return this
        }

        fun withTeamName(teamName: String): Builder {
            model.teamName = teamName
            return this
        }

        fun withTeamImage(teamImage: String?): Builder {
            model.teamImage = teamImage
            return this
        }

        fun withVenueName(venueName: String?): Builder {
            model.venueName = venueName
            return this
        }

        fun withVenueTownName(venueTownName: String?): Builder {
            model.venueTownName = venueTownName
            return this
        }

        fun withVenueCapacity(venueCapacity: String?): Builder {
            model.venueCapacity = venueCapacity
            return this
        }


        /**
         * Keyed by event id, so a repeated id replaces the earlier type and order.
         */
        fun withEvent(eventId: String, type: EventType, order: Int): Builder {
            model.eventIdEntryMap[eventId] = EventEntry(type, order)
            return this
        }

        /**
         * Set semantics drop a duplicate sport, and the set keeps first-insertion order.
         */
        fun withSport(sport: EventContext): Builder {
            model.sports.add(sport)
            return this
        }

        fun build(): ParticipantModel {
            // When built from an existing model, the collected values are copied into that model
            return if (original != null) {
                original.name = model.name
                original.multiResolutionImage = model.multiResolutionImage
                original.countryName = model.countryName
                original.countryId = model.countryId
                // The copy already holds this same set, so addAll adds nothing new here; a build
                // only ever adds sports and never removes them.
                original.sports.addAll(model.sports)
                original.nameFull = model.nameFull
                original.rank = model.rank
                original.birthdayTime = model.birthdayTime
                original.deathTime = model.deathTime
                original.parentName = model.parentName
                original.teamId = model.teamId
                original.teamName = model.teamName
                original.teamImage = model.teamImage
                original.participantType = model.participantType
                original.actualTournamentId = model.actualTournamentId
                original.actualTournamentStageId = model.actualTournamentStageId
                original.actualTournamentStageType = model.actualTournamentStageType
                // A null filter in the builder leaves the original's filter as it was, so a build
                // can set a filter but never clear one.
                model.participantPageTabsFilter?.let {
                    original.participantPageTabsFilter = it
                }
                original.participantPageConfigFactoryType = model.participantPageConfigFactoryType
                // This is the same map the copy shares, so the put restores entries already
                // present; feed and myTeamsSports are not written back here.
                original.eventIdEntryMap.putAll(model.eventIdEntryMap)
                original.contractOriginTeam = model.contractOriginTeam
                original.contractExpires = model.contractExpires
                original.loanUntil = model.loanUntil
                original.marketValue = model.marketValue
                original.venueName = model.venueName
                original.venueTownName = model.venueTownName
                original.venueCapacity = model.venueCapacity
                original
            } else model
        }
    }

    /**
     * Equality requires the same type instance and the same order, and hashCode combines the
     * type's hash with order so that equal entries hash alike. For example, EventEntry(t, 2)
     * equals another EventEntry(t, 2) but not EventEntry(t, 3).
     */
    class EventEntry(val type: EventType, private val order: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventEntry) return false

            if (type !== other.type) return false
            if (order != other.order) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + order.hashCode()
            return result
        }

        override fun toString(): String {
            return "EventEntry(type=$type, order=$order)"
        }
    }

    /**
     * Also prints derived values; reading sportsArray builds a new array, and reading the two
     * share properties creates them if they don't exist yet.
     */
    override fun toString(): String {
        return "ParticipantModel(" +
                "id='$participantId', " +
                "sportsSet=$sports, " +
                "feed=$feed, " +
                "myTeamsSports=$myTeamsSports, " +
                "eventIdEntryMap=$eventIdEntryMap, " +
                "name='$name', " +
                "participantType=$participantType, " +
                "multiResolutionImage=$multiResolutionImage, " +
                "countryName='$countryName', " +
                "countryId=$countryId, " +
                "nameFull='$nameFull', " +
                "rank=$rank, " +
                "birthdayTime=$birthdayTime, " +
                "deathTime=$deathTime, " +
                "parentName=$parentName, " +
                "teamId=$teamId, " +
                "teamName='$teamName', " +
                "teamImage=$teamImage, " +
                "actualTournamentStageType=$actualTournamentStageType, " +
                "actualTournamentStageId=$actualTournamentStageId, " +
                "actualTournamentId=$actualTournamentId, " +
                "participantPageTabsFilter=$participantPageTabsFilter, " +
                "participantPageConfigFactoryType=$participantPageConfigFactoryType, " +
                "sortKey='${getSortKey()}', " +
                "participantTypeId=$participantTypeId, " +
                "sports=${sportsArray.contentToString()}, " +
                "eventIds=${getEventIds()}, " +
                "isValidForMyTeams=$isValidForMyTeams, " +
                "isNational=$isNational, " +
                "participantShareInfo=$participantShareInfo, " +
                "playerShareInfo=$playerShareInfo, " +
                "contractOriginTeam=$contractOriginTeam, " +
                "contractExpires=$contractExpires, " +
                "loanUntil=$loanUntil, " +
                "marketValue=$marketValue, " +
                "venueName=$venueName, " +
                "venueTownName=$venueTownName, " +
                "venueCapacity=$venueCapacity" +
                ")"
    }


}
