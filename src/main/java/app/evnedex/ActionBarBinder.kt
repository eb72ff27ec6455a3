/*
 * Feeds an action bar presenter by handing it builder lambdas that add a toggle, a filter and, for
 * full headers, a screenshot item and an event entry with notification data. As the presenter's
 * listener, it turns load callbacks into onBindModel, which adds nothing, and update callbacks
 * into a title rebuilt from an optional id. updateModel is the entry point that builds the full
 * header from a setup model. No state is kept apart from the presenter.
 */
package app.evnedex

import app.detail.header.ActionBarPresenter
import app.detail.header.DetailActionBarSetupModel
import app.notifications.settings.EventListActionBarBuilder
import app.notifications.settings.NotificationsEventData
import config.ConfigRegistry
import config.Settings2
import duel.detail.DetailBaseModel
import duel.detail.EvneDexDetailCommonModel
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.multiplatform.libs.notificationssettings.data.NotificationParticipant
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.coroutines.CoroutineScope

class ActionBarBinder(private val actionBarPresenter: ActionBarPresenter) : ActionBarPresenter.Listener {

    override fun onLoaded(baseModel: Any?, commonModel: Any?, coroutineScope: CoroutineScope) {
        // Both casts are unchecked at compile time, so a null or a model of another type throws
        // here instead of reaching onBindModel.
        onBindModel(baseModel as DetailBaseModel, commonModel as EvneDexDetailCommonModel, coroutineScope)
    }

    /**
     * The body is Unit, so loaded models add nothing to the action bar; only onUpdated and
     * updateModel change it.
     */
    fun onBindModel(
            baseModel: DetailBaseModel,
            commonModel: EvneDexDetailCommonModel,
            coroutineScope: CoroutineScope
    ) = Unit

    override fun onUpdated(integer: Int?, coroutineScope: CoroutineScope) {
        actionBarPresenter.bindData { configureTitleFromId(integer, this) }
    }

    fun updateModel(model: DetailActionBarSetupModel) {
        actionBarPresenter.bindData { configureHeader(model, this) }
    }

    companion object {

        private fun configureTitleFromId(integer: Int?, builder: EventListActionBarBuilder) {
            builder.withSolnoBexToggle()
            // A non-null id becomes the filter, for example 5 gives the toggle plus filter 5; a
            // null id adds an empty-string subtitle item instead.
            integer ?.let { builder.withOtherFilter(it) }
                ?: builder.withSubtitleItem("")
        }

        fun configureHeader(model: DetailActionBarSetupModel, builder: EventListActionBarBuilder) {
            builder.withSolnoBexToggle()
            builder.withOtherFilter(model.sportId)
            // The screenshot item is only added when share info exists.
            model.shareInfo?.let {
                builder.withScreenshotItem(model.sportId, it)
            }
            val sportConfig = ConfigRegistry.createFor(Settings2.forSport(model.sportId))
            val eventEntry = MyGamesCache.EventEntry(
                model.eventKey,
                model.sportId,
                model.startTime,
                model.endTime,
                model.isDuel
            )

            // Notifications use the parent sport from the config when one is set, otherwise the
            // event's own sportId, for example 3 stays 3.
            val parentSportId = sportConfig.parentSport?.id ?: model.sportId

            // Only the first participant is used: its id becomes an empty string and isPlayer
            // false when absent, and isDuel is fixed to false here while the cache entry above
            // carries model.isDuel.
            val notificationsEventData = NotificationsEventData(
                sportId = parentSportId,
                id = model.eventKey,
                participants = listOf(NotificationParticipant(
                    id = model.eventParticipant?.participants?.firstOrNull()?.id.orEmpty(),
                    name = "Single participant",
                    image = MultiResolutionImage.Builder().build(),
                    side = TeamSide.HOME,
                    isPlayer = model.eventParticipant?.participants?.firstOrNull()?.hasPlayerType() ?: false
                )),
                isDuel = false,
                startTime = model.startTime,
                endTime = model.endTime
            )
            // Whether notifications are offered comes from the sport config's enabled flag.
            builder.withEntryItem(
                entry = eventEntry,
                data = notificationsEventData,
                notificationsConfig = sportConfig.notifications.enabled
            )
        }
    }
}
