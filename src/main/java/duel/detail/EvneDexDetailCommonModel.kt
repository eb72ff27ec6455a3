/*
 * Holds one event's detail data as an immutable value, filled in through the mutable nested
 * Builder. Scalar fields are set with the with methods, list and set fields grow with the add
 * methods, and results, sport-specific data and metadata come from three nested builders that
 * callers reach directly through public properties. build() reads every field once and asks each
 * nested builder for its finished value.
 */
package duel.detail

import app.sport.status.EventStageType
import app.sport.status.EventStatus
import feature.ComponentFeature
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import detail.StatusType

data class EvneDexDetailCommonModel(
    val features: Set<ComponentFeature>,
    val rank: String?,
    val rankTied: Boolean?,
    val status: Int?,
    val ranking: List<String>,
    val country: List<String>,
    val countryId: List<Int>,
    val onCourse: Int,
    val eventStageId: Int,
    val eventStageTypeId: Int,
    val stageMergedType: Int,
    val startTime: Int,
    val endTime: Int,
    val raceCurrentDistance: String?,
    val raceResultLapDistance: String?,
    val results: Map<TeamSide, Map<PartType, String>>,
    val sportSpecific: SportSpecific,
    override val metaData: MetaData
) : ContentHolder {

    /**
     * True only when EventStageType.fromId returns a type for eventStageTypeId; any id it does not
     * resolve gives false.
     */
    fun isEventStageTypeKnown() = EventStageType.fromId(eventStageTypeId) != null

    /**
     * Unset fields start at the not-started / scheduled state with both times at 0. eventStageId
     * takes its default from EventStatus, while eventStageTypeId and stageMergedType take theirs
     * from EventStageType.
     */
    data class Builder(
        private var features: MutableSet<ComponentFeature> = mutableSetOf(),
        private var rank: String? = null,
        private var rankTied: Boolean? = null,
        private var status: Int? = null,
        private var ranking: MutableList<String> = mutableListOf(),
        private var country: MutableList<String> = mutableListOf(),
        private var countryId: MutableList<Int> = mutableListOf(),
        private var onCourse: Int = StatusType.NOT_STARTED.id,
        private var eventStageTypeId: Int = EventStageType.Scheduled.id,
        private var eventStageId: Int = EventStatus.Scheduled.id,
        private var stageMergedType: Int = EventStageType.Scheduled.id,
        private var startTime: Int = 0,
        private var endTime: Int = 0,
        private var raceCurrentDistance: String? = null,
        private var raceResultLapDistance: String? = null,
        val resultsBuilder: SetScores = SetScores(),
        val sportSpecificBuilder: SportSpecific.Builder = SportSpecific.Builder(),
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
    ) {

        /**
         * Features go into a set, so adding the same feature twice leaves a single entry.
         */
        fun addFeature(featureType: ComponentFeature) = apply {
            features.add(featureType)
        }

        fun withEndTime(endTime: Int) = apply {
            this.endTime = endTime
        }

        fun withEventStageTypeId(typeId: Int) = apply {
            this.eventStageTypeId = typeId
        }

        fun withEventStageId(eventStageId: Int) = apply {
            this.eventStageId = eventStageId
        }

        fun withOnCourse(onCourse: Int) = apply {
            this.onCourse = onCourse
        }

        fun withRaceCurrentDistance(raceCurrentDistance: String) = apply {
            this.raceCurrentDistance = raceCurrentDistance
        }

        fun withRaceResultLapDistance(raceResultLapDistance: String) = apply {
            this.raceResultLapDistance = raceResultLapDistance
        }

        fun withRank(rank: String) = apply {
            this.rank = rank
        }

        /**
         * rankTied and rank stay null until set, so a built model can tell "not given" apart from
         * false or a value.
         */
        fun withRankTied(isTie: Boolean) = apply {
            this.rankTied = isTie
        }

        /**
         * Countries, country ids and rankings are kept in call order and keep duplicates; nothing
         * links a country to a country id by index, so callers must add them in matching order if
         * they need them paired.
         */
        fun addCountry(country: String) = apply {
            this.country.add(country)
        }

        fun addCountryId(countryId: Int) = apply {
            this.countryId.add(countryId)
        }

        fun addRanking(ranking: String) = apply {
            this.ranking.add(ranking)
        }

        fun withStageMergedType(stageMergedType: Int) = apply {
            this.stageMergedType = stageMergedType
        }

        fun withStartTime(startTime: Int) = apply {
            this.startTime = startTime
        }

        /**
         * status stays null unless this is called, unlike onCourse, which always has a default.
         */
        fun withStatus(status: Int) = apply {
            this.status = status
        }

        /**
         * The builder's own set and lists go into the model without being copied, so all add calls
         * must come before build; later adds would also show up in a model already built.
         */
        fun build(): EvneDexDetailCommonModel {
            return EvneDexDetailCommonModel(
                features = features,
                rank = rank,
                rankTied = rankTied,
                status = status,
                ranking = ranking,
                country = country,
                countryId = countryId,
                onCourse = onCourse,
                eventStageId = eventStageId,
                eventStageTypeId = eventStageTypeId,
                stageMergedType = stageMergedType,
                startTime = startTime,
                endTime = endTime,
                raceCurrentDistance = raceCurrentDistance,
                raceResultLapDistance = raceResultLapDistance,
                results = resultsBuilder.getScores(),
                sportSpecific = sportSpecificBuilder.build(),
                metaData = metaDataBuilder.build()
            )
        }
    }

    companion object
}
