package app.draw

import app.http.RequestExecutor
import kotlin.time.Duration.Companion.minutes
import org.koin.core.context.GlobalContext
import store.OrderRegistration

/**
 * The data behind the event detail screens, grouped by area: [duelStore] holds what belongs to the
 * event itself (base, common and signature stores of a duel or of a stage participant, TV
 * information, pre-match odds), the one [OddsCacheProvider] the DI container holds;
 * [eventDetailStore] the feeds of the detail tabs.
 * Requests go through [requestExecutor]; [projectType] is read on every request, so a change of
 * project type gives new paths. Stores come from [orderRegistration] and keep their data in memory
 * for ten minutes. One factory serves the whole app, so all screens share its stores.
 */
class EventDetailDataFactory(
    private val requestExecutor: RequestExecutor,
    private val projectType: () -> Any?,
    private val orderRegistration: OrderRegistration,
) {

    @get:JvmName("duelStore")
    val duelStore: OddsCacheProvider by lazy {
        GlobalContext.get().get<OddsCacheProvider>()
    }

    @get:JvmName("eventDetailStore")
    val eventDetailStore: EventDetailStore by lazy {
        EventDetailStore(requestExecutor, projectType, orderRegistration, cacheDuration)
    }

    /** The same store as [duelStore], for callers that ask through the getter. */
    fun getDuelStore(): OddsCacheProvider = duelStore

    /** The same store as [eventDetailStore], for callers that ask through the getter. */
    fun getEventDetailStore(): EventDetailStore = eventDetailStore

    companion object {
        private val cacheDuration = 10.minutes
    }
}
