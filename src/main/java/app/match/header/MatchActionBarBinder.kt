/*
 * Drives the match detail action bar from the loaded match models and the audio commentary data
 * stream. onLoaded stores a State snapshot in a state flow. One long-lived collector combines that
 * snapshot with the manager's p() flow and rebuilds every action bar item whenever either emits.
 * publishAudioCommentUrls swaps a new audio URL list into the snapshot and remembers it, so later
 * loads keep that list. A flag raised by the notification settings callback is consumed on the
 * next onLoaded, which then clears the push subscriptions.
 */
package app.match.header

import app.audio.PriteDexData
import app.audio.PriteDexModel
import app.audio.PriteDexPresenter
import app.pritedex.PriteDexManager
import app.detail.header.ActionBarPresenter
import app.detail.header.DuelHeaderModel
import app.di8.AppComponent
import app.notifications.settings.NotificationsEventData
import app.push5.PushNotificationRepository
import app.sport.status.EventStageType
import app.time.TimeUtils
import config.ConfigRegistry
import config.Settings2
import duel.detail.PriteDex
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import eu.ralravik.RalraVik_cz.MyGamesCache
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MatchActionBarBinder(
    private val actionBarPresenter: ActionBarPresenter,
    private val dependencyResolver: AppComponent,
    private val pushNotificationRepository: Provider<PushNotificationRepository>,
    private val priteDexManager: Provider<PriteDexManager>
) : ActionBarPresenter.Listener<DetailBaseModel, DuelDetailCommonModel> {

    /**
     * The collector destructures this snapshot in declaration order; because it is a data class,
     * MutableStateFlow conflates an equal replacement and no rebind follows.
     */
    private data class State(
        val baseModel: DetailBaseModel,
        val commonModel: DuelDetailCommonModel,
        val audioCommentUrls: List<String>
    )

    /**
     * This stays null until the first onLoaded, and the collector filters out nulls, so nothing is
     * rebound before a model arrives.
     */
    private val stateFlow = MutableStateFlow<State?>(null)

    /**
     * This holds the single collector; launchObservation starts a new one only when this job is
     * null, finished or cancelled.
     */
    private var loadJob: Job? = null

    /**
     * The notification settings callback sets this flag, and clearPendingPush resets it.
     */
    private var isUpdatePending = false

    /**
     * This stays null until publishAudioCommentUrls runs with a state present; once set, it
     * overrides the URL list of every later model.
     */
    private var publishedAudioCommentUrls: List<String>? = null

    override fun onLoaded(
        baseModel: DetailBaseModel,
        commonModel: DuelDetailCommonModel,
        coroutineScope: CoroutineScope
    ) {
        // The collector is started before the state is set, but it emits nothing until both the
        // state and the p() flow have produced a value.
        launchObservation(coroutineScope)

        // already published audio comment urls take precedence over the model's ones
        val audioCommentUrls = publishedAudioCommentUrls ?: commonModel.audioCommentUrls

        stateFlow.value = State(
            baseModel = baseModel,
            commonModel = commonModel,
            audioCommentUrls = audioCommentUrls
        )

        // This runs after the new state is set, and it clears subscriptions only if the settings
        // callback fired since the flag was last reset.
        clearPendingPush()
    }

    override fun onUpdated(canceledPushEntryId: Int?, coroutineScope: CoroutineScope) {
        actionBarPresenter.bindPresenter {
            withSolnoBexToggle()
            // With a cancelled push entry, its id goes to withOtherFilter; otherwise the subtitle
            // is set to an empty string.
            if (canceledPushEntryId != null) {
                withOtherFilter(canceledPushEntryId)
            } else {
                withSubtitleItem("")
            }
        }
        // The collector is restarted only if the previous one is no longer active, for example
        // after its scope was cancelled.
        launchObservation(coroutineScope)
    }

    private fun clearPendingPush() {
        if (isUpdatePending) {
            isUpdatePending = false
            pushNotificationRepository.get().clearSubscriptions()
        }
    }

    private fun launchObservation(
        coroutineScope: CoroutineScope
    ) {
        // The `!= true` check also covers a null job, so the first call always launches.
        if (this.loadJob?.isActive != true) {
            this.loadJob = coroutineScope.launch {
                // re-emit the current state whenever the audio comments data changes
                stateFlow.filterNotNull().combine(
                    priteDexManager.get().p()
                ) { state, _ ->
                    state
                }.collect { (baseModel, commonModel, audioCommentUrls) ->
                    actionBarPresenter.rebindPresenter { notificationSettingsCache ->
                        withSolnoBexToggle()
                        withOtherFilter(baseModel.getSportId())

                        // The page data takes the URL list from State, which may be the published
                        // list rather than the model's own.
                        val pageData = buildPageModel(baseModel, audioCommentUrls)
                        val priteDexManager = priteDexManager.get()
                        // A fresh presenter and header model are built on each emission; the
                        // manager's value from combine is ignored, and the state is only re-read.
                        val presenter = PriteDexPresenter(true)
                        val priteDexModel = buildHeaderModel(commonModel, baseModel)
                        presenter.setPriteDexModel(priteDexModel)
                        withAudioStreamButton(pageData, priteDexManager, presenter)

                        val screenshotModel = DuelHeaderModel(baseModel, commonModel, dependencyResolver)
                        withScreenshotItem(baseModel.getSportId(), dependencyResolver.app().a(screenshotModel))

                        val eventData = NotificationsEventData.a(baseModel, commonModel)
                        val config = ConfigRegistry.createFor(Settings2.forSport(baseModel.getSportId()))

                        // The sport's notification config decides whether the settings item is
                        // shown, and the same flag is passed to withEntryItem.
                        if (config.getNotifications().a()) {
                            withEventNotificationSettings(
                                notificationSettingsCache,
                                eventData
                            ) { isUpdatePending = true }
                        }
                        withEntryItem(
                            MyGamesCache.EventEntry(baseModel.getEventId(), baseModel.getSportId(), commonModel.getStartTime(), commonModel.getEndTime(), baseModel.settings.c()), eventData,

                            config.getNotifications().a())
                    }
                }
            }
        }
    }

    /**
     * The fields are, in order: whether a non-empty Json URL exists, the manager's c() value for
     * the event, the live and finished flags taken by comparing stage type ids, and the start time
     * converted with secondsToMillis.
     */
    private fun buildHeaderModel(h: DuelDetailCommonModel, f: DetailBaseModel): PriteDexModel {
        return PriteDexModel(
            hasNonEmptyText(h),
            priteDexManager.get().c(f.getEventId()),
            h.getEventStageTypeId() == EventStageType.Live.j(),
            h.getEventStageTypeId() == EventStageType.Finished.j(),
            TimeUtils.secondsToMillis(h.getStartTime())
        )
    }

    /**
     * The title joins the participant names with " - " and uses an empty string for a missing
     * participant, so a missing away side gives "Name - ".
     */
    private fun buildPageModel(f: DetailBaseModel, list: List<String>): PriteDexData {
        return PriteDexData(
            f.getEventId(),
            list,
            (f.getHomeParticipant()?.getName() ?: "") + " - " + (f.getAwayParticipant()?.getName() ?: ""),
            f.getLeague().c()
        )
    }

    /**
     * Before the first onLoaded this does nothing, so URLs published then are not kept. Otherwise
     * it remembers the URLs and emits a copy of whatever state is current when the coroutine runs.
     */
    fun publishAudioCommentUrls(
        audioCommentUrls: List<String>,
        coroutineScope: CoroutineScope
    ) {
        stateFlow.value?.let {
            publishedAudioCommentUrls = audioCommentUrls
            coroutineScope.launch {
                // The state is re-read inside the coroutine, so a state set by onLoaded in between
                // keeps its models and only the URLs are swapped.
                stateFlow.value?.let { current ->
                    stateFlow.emit(current.copy(audioCommentUrls = audioCommentUrls))
                }
            }
        }
    }

    /**
     * This is true only for a Json default URL type whose url is non-null and non-empty; a missing
     * PriteDex or any other type yields false.
     */
    fun hasNonEmptyText(h: DuelDetailCommonModel): Boolean {
        val urlType = h.getPriteDex()?.getDefaultUrlType()
        return if (urlType is PriteDex.UrlType.Json) {
            urlType.url.isNullOrEmpty().not()
        } else false
    }
}
