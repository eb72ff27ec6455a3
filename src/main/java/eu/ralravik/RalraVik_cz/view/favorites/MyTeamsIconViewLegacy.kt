/*
 * Renders a favorite-team toggle inside a ComposeView and ties it to notification subscriptions.
 * The icon's followed state comes from myTeamsRepository.teamIds, so it redraws whenever that list
 * changes. Each toggle launches toggleFavorite in the composition's coroutine scope. Following
 * subscribes the team and may show a snackbar, whose action opens the notifications dialog only
 * when sport config, existing subscription and activity flag all allow it; unfollowing switches
 * the team's subscription type to TEMPLATE. setParticipant depends on the ComposeView added in
 * init staying child 0.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import app.solnobex.MyTeamsToggleHandler
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.analytics2.AnalyticsEvent
import app.event.model.SportRegistry
import app.favorites2.MyTeamsIcon
import app.favorites2.TeamsIconView
import app.favorites2.isFavoriteToggleEnabled
import app.favorites2.toNotificationParticipant
import app.feature.ResourceIds2
import app.feature.ViewIds
import app.image.model.ImageDescriptor
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import app.notificationdialog.NotificationsDialogLauncher
import app.notifications2.NotificationEntity
import app.notifications2.NotificationSubscriptionRepository
import notificationsettings.NotificationSubscriptions
import translation.StringResolver
import app.feature.DialogFactory
import app.consent6.ToastPresenter as Toaster
import data.favourites.MyTeamsRepository
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Favorite-team toggle icon. Following a team also subscribes it to notifications
 * and shows a snackbar that can open the notification settings dialog.
 */
class MyTeamsIconViewLegacy @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TeamsIconView(context, attributeSet, defStyleAttr) {

    /**
     * Supplies the snackbar message and action label.
     */
    @Inject
    lateinit var translate: StringResolver

    @Inject
    lateinit var dialogLauncher: NotificationsDialogLauncher

    @Inject
    lateinit var notificationsSettingsRepository: NotificationSubscriptionRepository

    @Inject
    lateinit var myTeamsRepository: MyTeamsRepository

    @Inject
    lateinit var toast: Toaster

    @Inject
    lateinit var myTeamsToggleHandler: MyTeamsToggleHandler

    /**
     * Built from the view's context on first use, which happens when MyTeamsIcon is first
     * composed.
     */
    private val dialogFactory: DialogFactory by lazy {
        DialogFactory(context)
    }

    init {
        // The only child added here; setParticipant later finds it at index 0.
        addView(ComposeView(context))
    }

    /**
     * Unwraps Hilt fragment context wrappers recursively until a BaseRalraVikActivity is found;
     * any other context yields null.
     */
    fun findActivity(context: Context): BaseRalraVikActivity? {
        return when (context) {
            is BaseRalraVikActivity -> context
            is ViewComponentManager.FragmentContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    fun setParticipant(
        participant: ImageDescriptor,
        snackbarActionFeature: AnalyticsEvent.FeatureType,
    ) {
        // If child 0 is not a ComposeView, the method returns and nothing is rendered.
        val composeView = getChildAt(0) as? ComposeView ?: return
        composeView.setContent {
            // collectAsState recomposes on every teamIds emission, so isFavorite is recomputed
            // each time.
            val teams by myTeamsRepository.teamIds.collectAsState()
            val coroutineScope = rememberCoroutineScope()
            // participant.name serves as the team id here and as entityId for every subscription
            // call below.
            val participantId = participant.name
            val isFavorite = teams.any {
                it.teamId == participantId
            }

            MyTeamsIcon(
                myTeamsToggleHandler = myTeamsToggleHandler,
                dialogFactory = dialogFactory,
                myTeamsParticipant = participant,
                state = isFavorite,
                onStateChanged = { newValue ->
                    coroutineScope.launch {
                        toggleFavorite(
                            participant,
                            newValue,
                            snackbarActionFeature
                        )
                    }
                }
            )
        }
    }

    suspend fun showFavoriteSnackbar(
        activity: BaseRalraVikActivity,
        participant: ImageDescriptor,
        snackbarActionFeature: AnalyticsEvent.FeatureType,
    ) {
        // The same view is both the snackbar's parent and its anchor.
        val parent: View = activity.findViewById(ViewIds.snackbarAnchor)
        val snackbar = Snackbar.make(
            parent,
            translate.getTranslation(ResourceIds2.snackbarMessage),
            Snackbar.LENGTH_LONG,
        ).apply {
            anchorView = parent
        }

        // participant.count is treated as the sport id here and in the dialog launch.
        val sport = SportRegistry.getSport(participant.count)
        // When the sport's default and live configs differ, a plain snackbar is shown and
        // subscriptions are never read.
        if (sport.defaultConfig != sport.liveConfig) {
            snackbar.show()
            return
        }

        // Without an enabled subscription for this team the snackbar also gets no action.
        if (!hasNotificationSettings(participant)) {
            snackbar.show()
            return
        }

        // The action is attached only after both earlier checks passed and the activity permits
        // it. Otherwise the snackbar still shows, without an action.
        if (activity.isFavoriteToggleEnabled()) {
            snackbar.setAction(translate.getTranslation(ResourceIds2.snackbarAction)) {
                onSnackbarActionClick(
                    activity,
                    participant,
                    snackbarActionFeature,
                )
            }
        }

        snackbar.show()
    }

    fun onSnackbarActionClick(
        activity: BaseRalraVikActivity,
        participant: ImageDescriptor,
        snackbarFeature: AnalyticsEvent.FeatureType,
    ) {
        // eventId and selectedPlayer are null, so the dialog opens for the participant alone.
        dialogLauncher.show(
            activity = activity,
            sportId = participant.count,
            eventId = null,
            selectedParticipant = toNotificationParticipant(participant),
            selectedPlayer = null,
            feature = snackbarFeature,
        )
    }

    suspend fun followTeam(
        participant: ImageDescriptor,
        snackbarActionFeature: AnalyticsEvent.FeatureType,
    ) {
        notificationsSettingsRepository.updateParticipantSubscriptions(
            NotificationEntity.TeamEntity(
                entityId = participant.name,
                sportId = participant.count,
            ),
        )
        // Suspends once so other coroutines, such as repository emissions, can run before the
        // snackbar checks read subscriptions.
        yield()
        // No snackbar is shown when the view is not hosted in a BaseRalraVikActivity, but the
        // subscription is still updated.
        findActivity(context)?.let {
            showFavoriteSnackbar(
                activity = it,
                participant = participant,
                snackbarActionFeature = snackbarActionFeature,
            )
        }
    }

    suspend fun toggleFavorite(
        participant: ImageDescriptor,
        isFavorite: Boolean,
        snackbarActionFeature: AnalyticsEvent.FeatureType,
    ) {
        // isFavorite is the requested new state from the toggle, not the previous one.
        if (isFavorite) {
            followTeam(participant, snackbarActionFeature)
        } else {
            // Unfollowing does not delete the subscription; it sets the entity's type to TEMPLATE.
            removeNotificationSettings(participant)
        }

    }

    suspend fun removeNotificationSettings(participant: ImageDescriptor) {
        notificationsSettingsRepository.updateEntityType(
            subscriptionType = NotificationEntityType.TEMPLATE,
            entityId = participant.name,
        )
    }

    suspend fun hasNotificationSettings(participant: ImageDescriptor): Boolean {
        // first() suspends until the flow emits, takes that single value and stops collecting.
        val notificationsSettings = notificationsSettingsRepository.observeSubscriptions().first()
        // The result is the isEnabled flag of whatever find returns for this team id.
        return NotificationSubscriptions.find(notificationsSettings, participant.name).isEnabled
    }
}
