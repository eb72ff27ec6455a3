/*
 * Turns parsed feed key/value elements into a DuelDetailCommonModel by routing each property code
 * to a setter on one shared builder. The lambda passed to FeedParser supplies that builder.
 * applyValue then changes it and its nested builders (results, sport-specific cricket and MMA,
 * settings, bookmaker, stats and priteDex), and buildModel turns it into the model. Most numeric
 * values are parsed leniently, so bad input becomes 0. A few codes carry no data and only call
 * commit on a nested builder, so the order in which values arrive decides what each commit sees.
 */
package app.feed.parse2

import app.token.FeedElement
import cricket.CricketFormat
import duel.detail.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import feature.ComponentFeature
import enums.FeatureFlag
import score.IncidentType
import parts.PartType
import detail.StatusType

/**
 * The constructor argument is a factory for a fresh, empty DuelDetailCommonModel.Builder, and
 * every applyValue call and the final buildModel call work on a builder of this type.
 */
class FeedFieldMapper : FeedParser<DuelDetailCommonModel, DuelDetailCommonModel.Builder>(
    { DuelDetailCommonModel.Builder() }
) {
    // Handles one value at a time and returns nothing. All of its effect is stored in
    // modelBuilder, so a repeated code with a plain setter leaves whatever that setter keeps from
    // the later call.
    override fun applyValue(modelBuilder: DuelDetailCommonModel.Builder, value: FeedElement.Value) {
        // Codes are matched as exact, case-sensitive strings, and there is no else branch, so an
        // unknown code is ignored without error. For most numeric fields, non-numeric text falls
        // back to 0 through toIntOrNull, so "abc" for DC sets a start time of 0.
        when (value.property) {
            "DC" -> modelBuilder.setStartTime(value.value.toIntOrNull() ?: 0)
            "DD" -> modelBuilder.setEventStageStartTime(value.value.toIntOrNull() ?: 0)
            "DB" -> modelBuilder.setEventStageId(value.value.toIntOrNull() ?: 0)
            "DM" -> modelBuilder.setEventInfo(value.value)
            "DJ" -> {
                // Only the exact values "H" and "A" set a winner. Any other value, including an
                // empty string, leaves the winner untouched.
                when (value.value) {
                    "H" -> modelBuilder.setWinner(TeamSide.HOME)
                    "A" -> modelBuilder.setWinner(TeamSide.AWAY)
                }
            }
            "WZ" -> modelBuilder.setOnCourse(value.value.toIntOrNull() ?: StatusType.NOT_STARTED.id)
            "QT" -> modelBuilder.priteDexBuilder.setAvailable(value.value.toIntOrNull() == 1)
            "A1" -> modelBuilder.metaDataBuilder.setData(value.value)

            "DH" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.FULL_TIME, value.value)
            "DG" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.FULL_TIME, value.value)
            "DF" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.CURRENT, value.value)
            "DE" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.CURRENT, value.value)

            "DQ" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.GAME, value.value)
            "DP" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.GAME, value.value)

            "DO" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.GAMES_IN_LAST_SET, value.value)
            "DN" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.GAMES_IN_LAST_SET, value.value)

            //Cricket
            "ARR" -> modelBuilder.sportSpecificBuilder.cricketBuilder().setRunRate(TeamSide.AWAY, value.value)
            "HRR" -> modelBuilder.sportSpecificBuilder.cricketBuilder().setRunRate(TeamSide.HOME, value.value)
            "WX" -> {
                // Unlike the lenient fields, this parses with toInt, so the value must be a valid
                // integer. A number that fromCode does not recognise yields null, and then the
                // format is not set.
                CricketFormat.fromCode(value.value.toInt())?.let { modelBuilder.sportSpecificBuilder.cricketBuilder().setFormat(it) }
            }
            "EM" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.CRICKET_DECLARED_FIRST_INNING, value.value)
            "EN" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.CRICKET_DECLARED_FIRST_INNING, value.value)
            "EO" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.CRICKET_DECLARED_SECOND_INNING, value.value)
            "EP" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.CRICKET_DECLARED_SECOND_INNING, value.value)

            "GR" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.GOLF_FINAL, value.value)
            "EJ" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.GOLF_FINAL, value.value)

            "EZ" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_4_EX, value.value)
            "EL" -> modelBuilder.putRanking(TeamSide.AWAY, value.value)
            "EK" -> modelBuilder.putRanking(TeamSide.HOME, value.value)

            "EQ" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_3_EX, value.value)
            "EV" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_2, value.value)
            "EY" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_1, value.value)
            "ER" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_2_EX, value.value)

            "EU" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_3_EX, value.value)
            "ET" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_2, value.value)
            "EW" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_1, value.value)
            "EX" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_2_EX, value.value)
            "FA" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_1_EX, value.value)
            "FB" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.PART_1_EX, value.value)
            "FC" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.PART_4_EX, value.value)

            "AZ" -> {
                // Parsed with toInt, so the value must be numeric. An id that TeamSide.fromId does
                // not map leaves the full-time winner unset.
                TeamSide.fromId(value.value.toInt())?.let { modelBuilder.setWinnerFullTime(it) }
            }

            "DA" -> modelBuilder.setEventStageTypeId(value.value.toIntOrNull() ?: 0)

            "DI" -> {
                // Non-numeric or missing game time becomes 0 instead of being skipped.
                modelBuilder.setGameTime(value.value.toIntOrNull() ?: 0)
            }
            "FD" -> modelBuilder.sportSpecificBuilder.cricketBuilder().setMatchInfo(value.value)
            "DS" -> {
                // Same lenient parsing as the start times, so an unparsable end time is stored as
                // 0.
                modelBuilder.setEndTime(value.value.toIntOrNull() ?: 0)
            }

            "DY" -> {
                // The raw string is stored as-is, with no trimming or validation.
                modelBuilder.setHashTag(value.value)
            }

            //MMA
            "IA" -> modelBuilder.resultsBuilder.setResult(TeamSide.HOME, PartType.MMA_FINAL_RESULT, value.value)
            "IB" -> modelBuilder.resultsBuilder.setResult(TeamSide.AWAY, PartType.MMA_FINAL_RESULT, value.value)
            "IC" -> modelBuilder.sportSpecificBuilder.mmaBuilder().setRounds(value.value.toIntOrNull() ?: 0)
            "ID" -> modelBuilder.sportSpecificBuilder.mmaBuilder().setRounds(value.value.toIntOrNull() ?: 0)

            "DX" -> {
                // A comma-separated list is handled element by element. For example, "x,y" leads
                // to two fromValue lookups, and each one that returns non-null is added through
                // addFeature.
                for (featureEl in value.value.split(",")) {
                    // Elements that ComponentFeature.fromValue does not recognise are dropped
                    // quietly, so one bad entry does not discard the rest of the list.
                    ComponentFeature.fromValue(featureEl)?.let { modelBuilder.addFeature(it) }
                }
            }

            "DZ" -> modelBuilder.setMergedEventStageTypeId(value.value.toIntOrNull() ?: 0)
            "QE" -> modelBuilder.priteDexBuilder.setSource(value.value)
            "QJ" -> modelBuilder.priteDexBuilder.setTitle(value.value)
            "QX" -> modelBuilder.priteDexBuilder.setLanguage(value.value)
            "QY" -> modelBuilder.priteDexBuilder.commit()
            "QQ" -> modelBuilder.priteDexBuilder.setStreamUrl(value.value)
            "QR" -> modelBuilder.priteDexBuilder.setStreamName(value.value)
            "QW" -> modelBuilder.priteDexBuilder.setChannelId(value.value.toIntOrNull() ?: 0)


            "CO" -> modelBuilder.settingsBuilder.setFlag(FeatureFlag.HAS_LIVE_ODDS, value.value.toIntOrNull() == 1)
            "AW" -> modelBuilder.settingsBuilder.setFlag(FeatureFlag.HAS_LIVE_CENTRE, value.value.toIntOrNull() == 1)
            "CQ" -> {
                // The ids are pipe-separated, and entries that are not integers are filtered out.
                // For example, "5|x|7" appends 5 and 7. addAll appends to the existing list, so
                // several CQ values add to it rather than replacing it.
                modelBuilder.bookmakerBuilder.liveBookmakerIds.addAll(value.value.split("|").mapNotNull { it.toIntOrNull() })
            }
            "CS" -> modelBuilder.setOddsWinnerOutcome(value.value.toIntOrNull() ?: 0)
            "DR" -> modelBuilder.setService(value.value.toIntOrNull() ?: 0)

            "CW" -> modelBuilder.setEventStageAddedTime(value.value.toIntOrNull() ?: 0)

            "RAA" -> {
                // IncidentType.fromCode receives a value parsed with toInt, which must therefore
                // be numeric. An unknown code skips setIncidentType but does not stop the later
                // RAB, RAC or RAD values.
                IncidentType.fromCode(value.value.toInt())?.let { modelBuilder.statsDataBuilder.setIncidentType(it) }
            }

            "RAB" -> {
                // Label, value and incident type are set one by one on statsDataBuilder, and only
                // the RAD code triggers commit.
                modelBuilder.statsDataBuilder.setLabel(value.value)
            }

            "RAC" -> {
                // The value is kept as the raw string, with no numeric conversion.
                modelBuilder.statsDataBuilder.setValue(value.value)
            }
            "RAD" -> {
                // The RAD value itself is ignored, and the code only calls commit. Whatever RAA,
                // RAB and RAC set before it in the stream is what commit sees. QY plays the same
                // role for priteDexBuilder.
                modelBuilder.statsDataBuilder.commit()
            }
        }
    }

    // Only delegates to Builder.build, so all validation or defaulting of the final model is done
    // there and not in this mapper.
    override fun buildModel(modelBuilder: DuelDetailCommonModel.Builder): DuelDetailCommonModel {
        return modelBuilder.build()
    }

    companion object
}
