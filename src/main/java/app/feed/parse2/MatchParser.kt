/*
 * Maps feed values onto an EvneDexDetailCommonModel builder, one property code per field. Anchors
 * fall to the base class's empty handler, and the builder is built once the whole feed has been
 * read.
 */
package app.feed.parse2

import feature.ComponentFeature
import parts.PartType
import detail.StatusType
import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.token.FeedElement
import duel.detail.EvneDexDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * The factory gives each map call its own Builder, so no state carries over between feeds.
 */
class MatchParser : FeedParser<EvneDexDetailCommonModel, EvneDexDetailCommonModel.Builder>(
    { EvneDexDetailCommonModel.Builder() }
) {

    override fun applyValue(modelBuilder: EvneDexDetailCommonModel.Builder, value: FeedElement.Value) =
        handleValue(modelBuilder, value)

    override fun buildModel(modelBuilder: EvneDexDetailCommonModel.Builder): EvneDexDetailCommonModel =
        build(modelBuilder)

    fun build(modelBuilder: EvneDexDetailCommonModel.Builder) = modelBuilder.build()

    // Most numeric fields use toIntOrNull with a default, so a malformed number yields the default
    // rather than an error. For example, "WT" with "x" sets status 0, and "WW" is true only when
    // the value parses to exactly 1.
    fun handleValue(modelBuilder: EvneDexDetailCommonModel.Builder, value: FeedElement.Value) {
        // Codes not listed here are ignored. "CY" calls toInt on each piece, so "1/x/3" adds 1 and
        // then throws on x; FeedParser logs the error and 3 is never added. In "DX", pieces that
        // ComponentFeature.parse maps to null are dropped.
        when (value.property) {
            "A1" -> modelBuilder.metaDataBuilder.setSource(value.value)
            "AB" -> modelBuilder.withEventStageId(value.value.toIntOrNull() ?: EventStageType.Scheduled.value)
            "AC" -> modelBuilder.withEventStageTypeId(value.value.toIntOrNull() ?: EventStatus.Scheduled.value)
            "AG" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.CURRENT, value.value)
            "BA" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.PART_1, value.value)
            "BC" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.PART_2, value.value)
            "BE" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.PART_3, value.value)
            "BG" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.PART_4, value.value)
            "BI" -> modelBuilder.resultsBuilder.setPart(TeamSide.HOME, PartType.PART_5, value.value)
            "CY" -> value.value.split("/").forEach { modelBuilder.addCountryId(it.toInt()) }
            "DX" -> value.value.split(",").mapNotNull { ComponentFeature.parse(it) }
                .forEach { modelBuilder.addFeature(it) }
            "DZ" -> modelBuilder.withStageMergedType(value.value.toIntOrNull() ?: EventStageType.Scheduled.value)
            "GH" -> modelBuilder.sportSpecificBuilder.getOrCreateGolfBuilder().setHoleInfo(value.value)
            "GT" -> modelBuilder.sportSpecificBuilder.getOrCreateGolfBuilder().setParDiff(value.value.toIntOrNull() ?: 0)
            "NJ" -> modelBuilder.withRaceCurrentDistance(value.value)
            "PC" -> value.value.split("|").forEach { modelBuilder.addCountry(it) }
            "PE" -> value.value.split("|").forEach { modelBuilder.addRanking(it) }
            "VE" -> modelBuilder.withEndTime(value.value.toIntOrNull() ?: 0)
            "VS" -> modelBuilder.withStartTime(value.value.toIntOrNull() ?: 0)
            "WS" -> modelBuilder.withRank(value.value)
            "WT" -> modelBuilder.withStatus(value.value.toIntOrNull() ?: 0)
            "WW" -> modelBuilder.withRankTied(value.value.toIntOrNull() == 1)
            "WZ" -> modelBuilder.withOnCourse(value.value.toIntOrNull() ?: StatusType.NOT_STARTED.value)
            "NJL" -> modelBuilder.withRaceResultLapDistance(value.value)
        }
    }

    companion object
}
