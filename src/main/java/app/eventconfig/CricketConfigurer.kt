/*
 * Sets up cricket. contribute writes innings labels, four odds-button labels and a run-rate
 * team-info feature in the detail view. It adds a player-statistics tab and the cricket score
 * format. It also registers wicket-change and innings-end notifications.
 */
package app.eventconfig

import app.sport.SportModule
import app.sport.status.EventStatus
import app.sport.status.Sport
import config.SportConfig
import app.sport.ScoreFormatterType
import match.detail.TeamInfoType
import notifications.EventTab as NotificationsKey
import notifications.NotificationInfo
import app.tabs6.TabKind
import translates.Translates
import app.config.AppConfigHolder

class CricketConfigurer: SportModule() {
    override fun contribute(builder: SportConfig.Builder) {
        builder.sport = Sport.Cricket

        builder.resourcesBuilder.sportIcon = AppConfigHolder.config.sportIconUrlCricket

        builder.namesBuilder.apply {
            name = strings.nameCricket
            menuName = strings.menuNameCricket
            bottomBarStandingsName = strings.bottomBarStandingsDefault

            // Only the first and second innings get long and short labels. Other statuses get no
            // entry from this method.
            eventStageNamesBuilder.apply {
                names[EventStatus.FirstInn] = strings.firstInnName
                names[EventStatus.SecondInn] = strings.secondInnName

                shortNames[EventStatus.FirstInn] = strings.firstInnShortName
                shortNames[EventStatus.SecondInn] = strings.secondInnShortName
            }
        }

        // Four odds-button labels are set: batsman, bowler, recent overs and player statistics.
        builder.translatesBuilder.apply {
            labels[Translates.OddsButtonLabel.CRICKET_BATSMAN] = strings.cricketBatsman
            labels[Translates.OddsButtonLabel.CRICKET_BOWLER] = strings.cricketBowler
            labels[Translates.OddsButtonLabel.CRICKET_RECENT_OVERS] = strings.cricketRecentOvers
            labels[Translates.OddsButtonLabel.PLAYER_STATISTICS] = strings.playerStatistics
        }

        builder.detailBuilder.apply {
            // The nested features builder switches team info to the cricket run-rate type.
            featuresBuilder.apply {
                teamInfoType = TeamInfoType.CRICKET_RUN_RATE
            }

            singleRowResult = true
            // additionalTabs is replaced with a one-item list holding the older PLAYER_STATISTICS
            // kind, not PLAYER_STATISTICS_NEW.
            additionalTabs = listOf(TabKind.PLAYER_STATISTICS)

            // The score is formatted the cricket way.
            scoreFormatterType = ScoreFormatterType.CRICKET
        }

        // WICKET_CHANGE appears only in this configurer. Stage end is labelled inningsEnd and uses
        // eventEndIcon.
        builder.notificationsBuilder.apply {
            notificationsMap[NotificationsKey.WICKET_CHANGE] =
                NotificationInfo(name = strings.notificationTypes.wicketChange, icon = AppConfigHolder.config.wicketChangeIcon)
            notificationsMap[NotificationsKey.EVENT_STAGE_END] =
                NotificationInfo(name = strings.notificationTypes.inningsEnd, icon = AppConfigHolder.config.eventEndIcon)
        }
    }
}
