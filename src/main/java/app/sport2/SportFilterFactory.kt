/*
 * Builds a ServiceModel for an event from the sport's incident icons and a live-or-scheduled test
 * on the event's stage and status.
 */
package app.sport2

import app.sport.status.EventStageType
import app.sport.status.EventStatus
import app.stage.ui.ServiceModel
import config.SportConfig

class SportFilterFactory {

    /**
     * True only when enabled and either the stage is Live or the status is Scheduled. For example,
     * enabled with a non-live stage but a Scheduled status gives true.
     */
    fun matchesLiveOrScheduled(enabled: Boolean, stageTypeId: Int?, statusId: Int?): Boolean =
        enabled && (stageTypeId == EventStageType.Live.id || statusId == EventStatus.Scheduled.id)

    fun buildFilterState(
        stageTypeId: Int?,
        statusId: Int?,
        live: Boolean,
        scheduled: Boolean,
        sportConfig: SportConfig
    ): ServiceModel {
        val icons = sportConfig.resources.incidents
        // Having either icon is enough to mark resources as resolvable.
        val canResolveResources = icons.serviceIcon != null || icons.batsmanIcon != null
        return ServiceModel(
            canResolveResources = canResolveResources,
            hasServiceHome = matchesLiveOrScheduled(live, stageTypeId, statusId),
            hasServiceAway = matchesLiveOrScheduled(scheduled, stageTypeId, statusId),
            serviceIcon = icons.serviceIcon,
            batsmanIconResource = icons.batsmanIcon
        )
    }
}
