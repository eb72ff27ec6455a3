/*
 * Works out, for home and away separately, whether a side has a value during a live or scheduled
 * event. It packs both flags with the sport's service and batsman icons into a ServiceModel.
 */
package app.score.view

import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.stage.ui.ServiceModel
import config.SportConfig

class MatchStatusChecker {
    fun isLiveOrScheduled(
        hasValue: Boolean,
        eventStage: Int?,
        status: Int?,
        isCanceled: Boolean = false,
    ): Boolean {
        // Returns true only when the side has a value, the event is not canceled, and the event is
        // either in the live stage or has scheduled status. For example, hasValue true, stage live
        // and status null gives true.
        return hasValue && !isCanceled && (eventStage == EventStageType.Live.id
                || status == EventStatus.Scheduled.id)
    }

    /**
     * isCanceled keeps its default of false here, so buildModel never excludes canceled events.
     */
    fun buildModel(
        isTablet: Boolean,
        eventStage: Int?,
        status: Int?,
        homeScore: Boolean,
        awayScore: Boolean,
        sportConfig: SportConfig,
    ) = ServiceModel(
        isTablet,
        isLiveOrScheduled(
            hasValue = homeScore,
            eventStage = eventStage,
            status = status,
        ),
        isLiveOrScheduled(
            hasValue = awayScore,
            eventStage = eventStage,
            status = status,
        ),
        sportConfig.resources.incidents.serviceIcon,
        sportConfig.resources.incidents.batsmanIcon,
    )
}
