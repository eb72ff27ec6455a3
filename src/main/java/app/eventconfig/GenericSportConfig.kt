/*
 * Supplies the baseline configuration for sports by filling one SportConfig builder with stage
 * labels, standings tab names, odds-button labels, notification entries and a few list and detail
 * options. Unlike the per-sport modules it never sets builder.sport, so it carries no sport of its
 * own. Every text comes from strings or notificationStrings, and every icon comes from the client
 * section of a single app config read. The work is one contribute call that writes straight into
 * the builder, and the class keeps no fields or state between calls.
 */
package app.eventconfig

import app.config.AppConfigHolder
import app.sport.SportModule
import app.sport.status.EventStatus
import config.SportConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import match.detail.RankingType
import notifications.EventTab
import notifications.NotificationGroup
import translates.Translates

/**
 * Default sport config [SportModule] which is same for all sports.
 */
class GenericSportConfig : SportModule() {

    /**
     * Writes the shared entries into the given builder in one pass: explicit long and short stage
     * names, then the after-stage code range, then standings tabs, odds labels, notifications and
     * options. Nothing here inspects values already present in the builder; it only passes values
     * in.
     */
    override fun contribute(builder: SportConfig.Builder) {
        // Read once so that every icon below comes from the same config instance for the whole
        // call.
        val appConfig = AppConfigHolder.instance
        // The long-name list covers generic states such as Live and Finished as well as halves,
        // periods, sets, quarters, innings, the TB sets, days, rounds and breaks; a status left
        // out here gets no long label from this module.
        builder.namesBuilder.eventStageNamesBuilder {
            name(EventStatus.Live, strings.live)
            name(EventStatus.Finished, strings.finished)
            name(EventStatus.Postponed, strings.postponed)
            name(EventStatus.Canceled, strings.canceled)
            name(EventStatus.Retired, strings.retired)
            name(EventStatus.Walkover, strings.walkover)
            // Each numbered stage is its own status with its own string, so adding a further stage
            // means adding a status and a line here rather than changing a counter.
            name(EventStatus.FirstHalf, strings.firstHalf)
            name(EventStatus.SecondHalf, strings.secondHalf)
            name(EventStatus.FirstPer, strings.firstPer)
            name(EventStatus.SecondPer, strings.secondPer)
            name(EventStatus.ThirdPer, strings.thirdPer)
            name(EventStatus.FirstSet, strings.firstSet)
            name(EventStatus.SecondSet, strings.secondSet)
            name(EventStatus.ThirdSet, strings.thirdSet)
            name(EventStatus.FourthSet, strings.fourthSet)
            name(EventStatus.FifthSet, strings.fifthSet)
            name(EventStatus.FirstQrt, strings.firstQrt)
            name(EventStatus.SecondQrt, strings.secondQrt)
            name(EventStatus.ThirdQrt, strings.thirdQrt)
            name(EventStatus.FourthQrt, strings.fourthQrt)
            name(EventStatus.FirstInn, strings.firstInn)
            name(EventStatus.SecondInn, strings.secondInn)
            name(EventStatus.ThirdInn, strings.thirdInn)
            name(EventStatus.FourthInn, strings.fourthInn)
            name(EventStatus.FifthInn, strings.fifthInn)
            name(EventStatus.SixthInn, strings.sixthInn)
            name(EventStatus.SeventhInn, strings.seventhInn)
            name(EventStatus.EighthInn, strings.eighthInn)
            name(EventStatus.NinthInn, strings.ninthInn)
            name(EventStatus.ExtraInn, strings.extraInn)
            name(EventStatus.Interrupted, strings.interrupted)
            name(EventStatus.Abandoned, strings.abandoned)
            name(EventStatus.HalfTime, strings.halfTime)
            name(EventStatus.Pending, strings.pending)
            name(EventStatus.Delayed, strings.delayed)
            name(EventStatus.ToFinish, strings.toFinish)
            name(EventStatus.Paused, strings.paused)
            name(EventStatus.FirstSetTB, strings.firstSetTB)
            name(EventStatus.SecondSetTB, strings.secondSetTB)
            name(EventStatus.ThirdSetTB, strings.thirdSetTB)
            name(EventStatus.FourthSetTB, strings.fourthSetTB)
            name(EventStatus.FifthSetTB, strings.fifthSetTB)
            name(EventStatus.Awarded, strings.awarded)
            name(EventStatus.SixthSet, strings.sixthSet)
            name(EventStatus.SeventhSet, strings.seventhSet)
            // AfterDay1 to AfterDay5 are named one by one, unlike the AfterStage statuses below,
            // which are filled by a loop over their codes.
            name(EventStatus.AfterDay1, strings.afterDay1)
            name(EventStatus.AfterDay2, strings.afterDay2)
            name(EventStatus.AfterDay3, strings.afterDay3)
            name(EventStatus.AfterDay4, strings.afterDay4)
            name(EventStatus.AfterDay5, strings.afterDay5)
            name(EventStatus.FirstRound, strings.firstRound)
            name(EventStatus.SecondRound, strings.secondRound)
            name(EventStatus.AfterRound1, strings.afterRound1)
            name(EventStatus.AfterRound2, strings.afterRound2)
            name(EventStatus.AfterRound3, strings.afterRound3)
            name(EventStatus.Set8, strings.set8)
            name(EventStatus.Set9, strings.set9)
            name(EventStatus.Set10, strings.set10)
            name(EventStatus.Set11, strings.set11)
            name(EventStatus.Set12, strings.set12)
            name(EventStatus.Set13, strings.set13)
            name(EventStatus.Lunch, strings.lunch)
            name(EventStatus.Tea, strings.tea)
            name(EventStatus.MedicalTimeout, strings.medicalTimeout)

            // Short labels are registered through a separate call per status, in the same order as
            // the long names above.
            shortName(EventStatus.Live, strings.liveShort)
            shortName(EventStatus.Finished, strings.finishedShort)
            shortName(EventStatus.Postponed, strings.postponedShort)
            shortName(EventStatus.Canceled, strings.canceledShort)
            shortName(EventStatus.Retired, strings.retiredShort)
            shortName(EventStatus.Walkover, strings.walkoverShort)
            shortName(EventStatus.FirstHalf, strings.firstHalfShort)
            shortName(EventStatus.SecondHalf, strings.secondHalfShort)
            shortName(EventStatus.FirstPer, strings.firstPerShort)
            shortName(EventStatus.SecondPer, strings.secondPerShort)
            shortName(EventStatus.ThirdPer, strings.thirdPerShort)
            shortName(EventStatus.FirstSet, strings.firstSetShort)
            shortName(EventStatus.SecondSet, strings.secondSetShort)
            shortName(EventStatus.ThirdSet, strings.thirdSetShort)
            shortName(EventStatus.FourthSet, strings.fourthSetShort)
            shortName(EventStatus.FifthSet, strings.fifthSetShort)
            shortName(EventStatus.FirstQrt, strings.firstQrtShort)
            shortName(EventStatus.SecondQrt, strings.secondQrtShort)
            shortName(EventStatus.ThirdQrt, strings.thirdQrtShort)
            shortName(EventStatus.FourthQrt, strings.fourthQrtShort)
            shortName(EventStatus.FirstInn, strings.firstInnShort)
            shortName(EventStatus.SecondInn, strings.secondInnShort)
            shortName(EventStatus.ThirdInn, strings.thirdInnShort)
            shortName(EventStatus.FourthInn, strings.fourthInnShort)
            shortName(EventStatus.FifthInn, strings.fifthInnShort)
            shortName(EventStatus.SixthInn, strings.sixthInnShort)
            shortName(EventStatus.SeventhInn, strings.seventhInnShort)
            shortName(EventStatus.EighthInn, strings.eighthInnShort)
            shortName(EventStatus.NinthInn, strings.ninthInnShort)
            shortName(EventStatus.ExtraInn, strings.extraInnShort)
            shortName(EventStatus.Interrupted, strings.interruptedShort)
            shortName(EventStatus.Abandoned, strings.abandonedShort)
            shortName(EventStatus.HalfTime, strings.halfTimeShort)
            shortName(EventStatus.Pending, strings.pendingShort)
            shortName(EventStatus.Delayed, strings.delayedShort)
            shortName(EventStatus.ToFinish, strings.toFinishShort)
            shortName(EventStatus.Paused, strings.pausedShort)
            shortName(EventStatus.FirstSetTB, strings.firstSetTBShort)
            shortName(EventStatus.SecondSetTB, strings.secondSetTBShort)
            shortName(EventStatus.ThirdSetTB, strings.thirdSetTBShort)
            shortName(EventStatus.FourthSetTB, strings.fourthSetTBShort)
            shortName(EventStatus.FifthSetTB, strings.fifthSetTBShort)
            shortName(EventStatus.Awarded, strings.awardedShort)
            shortName(EventStatus.SixthSet, strings.sixthSetShort)
            shortName(EventStatus.SeventhSet, strings.seventhSetShort)
            shortName(EventStatus.AfterDay1, strings.afterDay1Short)
            shortName(EventStatus.AfterDay2, strings.afterDay2Short)
            shortName(EventStatus.AfterDay3, strings.afterDay3Short)
            shortName(EventStatus.AfterDay4, strings.afterDay4Short)
            shortName(EventStatus.AfterDay5, strings.afterDay5Short)
            shortName(EventStatus.FirstRound, strings.firstRoundShort)
            shortName(EventStatus.SecondRound, strings.secondRoundShort)
            shortName(EventStatus.Set8, strings.set8Short)
            shortName(EventStatus.Set9, strings.set9Short)
            shortName(EventStatus.Set10, strings.set10Short)
            shortName(EventStatus.Set11, strings.set11Short)
            shortName(EventStatus.Set12, strings.set12Short)
            shortName(EventStatus.Set13, strings.set13Short)
            shortName(EventStatus.Lunch, strings.lunchShort)
            shortName(EventStatus.Tea, strings.teaShort)
            shortName(EventStatus.MedicalTimeout, strings.medicalTimeoutShort)
        }
        // All "after stage" statuses share the same name
        for (i in EventStatus.AfterStage1.code..EventStatus.AfterStage30.code) {
            // The range includes both end codes; any code inside it that fromCode cannot map
            // yields null and is skipped, so gaps in the numbering cause no error. If
            // AfterStage30's code were below AfterStage1's, the range would be empty and no
            // after-stage name would be set.
            val eventStage = EventStatus.fromCode(i)
            // This null check is what lets the loop walk a plain integer range instead of a fixed
            // list of statuses.
            if (eventStage != null) {
                // The names block is entered again for each matching code; each such status
                // receives only the shared long after-stage name and no short name from this
                // module.
                builder.namesBuilder.eventStageNamesBuilder {
                    name(eventStage, strings.afterStage)
                }
            }

        }
        // The tab names use the same strings that the odds-button labels below give to the
        // matching STANDINGS_ keys, so editing one of these strings changes both places.
        builder.namesBuilder.standingTabNamesBuilder {
            away(strings.standingsAway)
            form(strings.standingsForm)
            overall(strings.standingsOverall)
            live(strings.standingsLive)
            draw(strings.standingsDraw)
            topScorers(strings.standingsTopScorers)
            home(strings.standingsHome)
        }
        // Maps each odds-button label key to a string; several keys come in plain and _NEW pairs,
        // and each key of a pair points at its own string.
        builder.translatesBuilder {
            label(Translates.OddsButtonLabel.WIN_SHORT, strings.winShort)
            label(Translates.OddsButtonLabel.LOST_SHORT, strings.lostShort)
            label(Translates.OddsButtonLabel.SUMMARY, strings.summary)
            label(Translates.OddsButtonLabel.STATISTICS, strings.statistics)
            label(Translates.OddsButtonLabel.STATISTICS_NEW, strings.statisticsNew)
            label(Translates.OddsButtonLabel.PLAYER_STATISTICS, strings.playerStatistics)
            label(Translates.OddsButtonLabel.PLAYER_STATISTICS_NEW, strings.playerStatisticsNew)
            label(Translates.OddsButtonLabel.LINEUPS, strings.lineups)
            label(Translates.OddsButtonLabel.LIVE_COMMENTS, strings.liveComments)
            label(Translates.OddsButtonLabel.LIVE_COMMENTS_NEW, strings.liveCommentsNew)
            label(Translates.OddsButtonLabel.MATCH_HISTORY, strings.matchHistory)
            label(Translates.OddsButtonLabel.MATCH_HISTORY_NEW, strings.matchHistoryNew)
            label(Translates.OddsButtonLabel.HIGHLIGHTS, strings.highlights)
            label(Translates.OddsButtonLabel.ODDS, strings.odds)
            label(Translates.OddsButtonLabel.HEAD2HEAD, strings.head2head)
            label(Translates.OddsButtonLabel.NEWS, strings.news)
            label(Translates.OddsButtonLabel.FS_NEWS, strings.fsNews)
            label(Translates.OddsButtonLabel.REPORT, strings.report)
            label(Translates.OddsButtonLabel.RESULTS, strings.results)
            label(Translates.OddsButtonLabel.FIXTURES, strings.fixtures)
            label(Translates.OddsButtonLabel.STANDINGS_AWAY, strings.standingsAway)
            label(Translates.OddsButtonLabel.STANDINGS_DRAW, strings.standingsDraw)
            label(Translates.OddsButtonLabel.STANDINGS_FORM, strings.standingsForm)
            label(Translates.OddsButtonLabel.STANDINGS_HOME, strings.standingsHome)
            label(Translates.OddsButtonLabel.STANDINGS_LIVE, strings.standingsLive)
            label(Translates.OddsButtonLabel.STANDINGS_OVERALL, strings.standingsOverall)
            label(Translates.OddsButtonLabel.STANDINGS_TABLE, strings.standingsTable)
            label(Translates.OddsButtonLabel.STANDINGS_TOP_SCORERS, strings.standingsTopScorers)
            // This key has its own string, separate from the standingsTopScorers string used for
            // STANDINGS_TOP_SCORERS.
            label(Translates.OddsButtonLabel.STANDINGS_TOP_SCORERS_HOCKEY_FLOORBALL, strings.standingsTopScorersHockeyFloorball)
        }
        // Each entry binds an event tab to its text and an icon; icons are shared where the same
        // kind of alert repeats, as the five before-start timings all use beforeStartIcon.
        builder.notificationsBuilder {
            notification(EventTab.START_TIME, notificationStrings.startTime, appConfig.client.startTimeIcon)
            notification(EventTab.FINISHED, notificationStrings.finished, appConfig.client.finishedIcon)
            notification(EventTab.BEFORE_START_TIME_3_HOURS, notificationStrings.beforeStartTime3Hours, appConfig.client.beforeStartIcon)
            notification(EventTab.BEFORE_START_TIME_5_MINS, notificationStrings.beforeStartTime5Mins, appConfig.client.beforeStartIcon)
            notification(EventTab.BEFORE_START_TIME_15_MINS, notificationStrings.beforeStartTime15Mins, appConfig.client.beforeStartIcon)
            notification(EventTab.BEFORE_START_TIME_30_MINS, notificationStrings.beforeStartTime30Mins, appConfig.client.beforeStartIcon)
            notification(EventTab.BEFORE_START_TIME_1_HOUR, notificationStrings.beforeStartTime1Hour, appConfig.client.beforeStartIcon)
            notification(EventTab.EVENT_STAGE_END, notificationStrings.eventStageEnd, appConfig.client.eventStageEndIcon)
            notification(EventTab.CURRENT_SCORE_INCIDENT, notificationStrings.currentScoreIncident, appConfig.client.currentScoreIcon)
            notification(EventTab.LINEUPS, notificationStrings.lineups, appConfig.client.lineupsIcon)
            notification(EventTab.RED_CARDS, notificationStrings.redCards, appConfig.client.redCardsIcon)
            notification(EventTab.MATCH_REPORT, notificationStrings.matchReport, appConfig.client.matchReportIcon)
            // The BEFORE_START group is registered through notificationGroup rather than
            // notification and takes the same icon as the five before-start timings above it.
            notificationGroup(NotificationGroup.BEFORE_START, notificationStrings.beforeStart, appConfig.client.beforeStartIcon)
            // The player-level entries reuse the lineups and red-cards icons of the event-level
            // entries, while goal, substitution and rating each have an icon of their own.
            notification(EventTab.PLAYER_LINEUP, notificationStrings.playerLineup, appConfig.client.lineupsIcon)
            notification(EventTab.PLAYER_RED_CARD, notificationStrings.playerRedCard, appConfig.client.redCardsIcon)
            notification(EventTab.PLAYER_GOAL, notificationStrings.playerGoal, appConfig.client.playerGoalIcon)
            notification(EventTab.PLAYER_SUBSTITUTION, notificationStrings.playerSubstitution, appConfig.client.playerSubstitutionIcon)
            notification(EventTab.PLAYER_RATING, notificationStrings.playerRating, appConfig.client.playerRatingIcon)
        }
        // List and detail options are reached through nested builders of the main builder, and
        // each block here changes a single setting.
        builder.eventListBuilder.optionsBuilder {
            enableLMOption(true)
        }
        // The ranking type is fixed to RANKING here rather than read from the app config.
        builder.detailBuilder.matchDetailOptionsBuilder {
            rankingType(RankingType.RANKING)
        }
        // The count is a literal 5, not derived from any list in this file.
        builder.cyteZoBuilder {
            setupDetailTabCount(5)
        }
        // A plain property assignment on the builder, made after all the blocks above, so
        // participant images fall back to the TEAM placeholder.
        builder.participantImagePlaceholder = Image.Placeholder.TEAM
    }

    /**
     * The companion object is empty; it adds no members but gives the class a Companion that other
     * code can refer to.
     */
    companion object
}
