package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import app.analytics2.AnalyticsLogger
import app.betting2.BooleanCombiner
import app.callback.PendingCallback
import app.config.AppConfig
import app.coroutines.CoroutineDispatchers
import app.lifecycle.ActivityLifecycle
import app.match.header.InjectableFragment
import app.navigation6.Navigator
import app.notifications.settings.ScreenshotAdController
import app.push5.PushNotificationRepository
import app.time.Clock
import app.tracking2.Tracker
import app.url.DebugMode
import app.user3.UserRepository
import core.AudioCommentsManager
import data.favourites.MyFavouritesStorages
import eu.ralravik.multiplatform.navigation.DetailTabs
import javax.inject.Inject
import translation.StringResolver

/**
 * The detail screen of a two-team event, the destination of NavigationDirections.openDetailDuelPage:
 * its arguments name the sport, the event and the tab it opens on ("sportId", "eventId",
 * "actualTab"). The fields are filled by the fragment component (app.match.header.DuelFragmentInjector).
 */
class DetailDuelEventFragment : InjectableFragment() {

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var priteDexManager: AudioCommentsManager

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var oddsItemsGeoIpValidator: BooleanCombiner

    @Inject
    lateinit var dataFlowHolder: DebugMode

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var eventListActivityScreenshotHandler: ScreenshotAdController

    @Inject
    lateinit var favouritesStorage: MyFavouritesStorages

    @Inject
    lateinit var loginCallbackRepository: PendingCallback

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pollingController: StringResolver

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var showRateManager: ActivityLifecycle

    @Inject
    lateinit var surveyManager: Tracker

    @Inject
    lateinit var userRepository: UserRepository

    val sportId: Int
        get() = requireArguments().getInt("sportId")

    val eventId: String
        get() = requireNotNull(requireArguments().getString("eventId"))

    /** The tab the screen opens on; the router passes SUMMARY when the caller named none. */
    val actualTab: DetailTabs
        get() = requireNotNull(BundleCompat.getSerializable(requireArguments(), "actualTab", DetailTabs::class.java))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext())
}
