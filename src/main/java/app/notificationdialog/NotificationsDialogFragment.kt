/*
 * Shows notification settings as a bottom sheet dialog fragment whose content is built with
 * Compose. onCreateView reads the launch arguments and creates the analytics tracker. It then
 * composes a screen that collects two state flows, one from each fragment-scoped view model; both
 * flows are given the activity-scoped registry and a coroutine scope bound to the composition. The
 * load result of the main flow decides what appears: the settings sheet, a loading sheet, or an
 * immediate dismiss. onViewCreated then opens the sheet fully expanded.
 */
package app.notificationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.dialog.LoadingModalSheetDialog
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import app.netstate.NetworkStateManager
import app.notifications3.NotificationsDialogViewState
import app.notifications4.NotificationSettingsSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import data.load.FetchSource
import data.load.LoadResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import modal.ModalEvent
import ui.theme.LsTheme

class NotificationsDialogFragment : HiltBottomSheetFragment() {

    /**
     * Set in onCreateView before setContent runs, so the settings sheet branch always finds it
     * initialised; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationsDialogTracker: NotificationSettingsAnalytics

    @Inject
    lateinit var analytics: AnalyticsLogger

    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity; it is handed to both observeState calls below.
     */
    private val sharedViewModel: DefaultStateRegistry by activityViewModels()

    private var notificationsPresenter: NetworkStateManager? = null

    private val notificationsViewModel: NotificationsSettingsViewModel by viewModels()

    private val participantViewModel: NotificationsSettingsFallbackViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The feature argument is required: a missing key throws here, before any view exists.
        val feature = arguments?.getString("feature")
            ?: throw IllegalStateException("Required value was null.")
        notificationsPresenter = NetworkRepository(sharedViewModel)
        // AnalyticsEvent.FeatureType.valueOf throws IllegalArgumentException unless the string
        // exactly matches a constant name, which holds when the launcher stored feature.name.
        notificationsDialogTracker = NotificationSettingsAnalytics(
            analytics,
            AnalyticsEvent.FeatureType.valueOf(feature),
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition, and with it observeScope, to the lifecycle of the
            // fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LsTheme {
                    // The scope and the observed flows are remembered, so they are created once per
                    // composition and the scope is cancelled when the composition is disposed.
                    val observeScope = rememberCoroutineScope()
                    // The result of observeState is cast unchecked to a flow of LoadResult of
                    // NotificationsDialogViewState; until that flow emits, the initial Loading
                    // value shows the loading sheet.
                    val notificationsViewState by remember {
                        notificationsViewModel.observeState(
                            sharedViewModel,
                            observeScope,
                        ) as Flow<LoadResult<NotificationsDialogViewState>>
                    }.collectAsStateWithLifecycle(initialValue = LoadResult.Loading(FetchSource.Fetcher))
                    // Only dataOrNull of this state reaches the sheet, so while this state is not
                    // Data the modal view state is null.
                    val participantModalState by remember {
                        participantViewModel.observeState(
                            sharedViewModel,
                            observeScope,
                        )
                    }.collectAsStateWithLifecycle(initialValue = LoadResult.Loading(FetchSource.Fetcher))
                    // Only the main state picks the branch: for example, a Failure emission calls
                    // dismiss during composition, while NoNewData composes nothing here.
                    when (val viewState = notificationsViewState) {
                        is LoadResult.Data -> {
                            // The actions object is rebuilt each time this branch recomposes. Its
                            // ids come straight from the arguments and are null when the launcher
                            // left them out; participantId feeds tournamentId and playerId feeds
                            // teamId.
                            NotificationSettingsSheetDialog(
                                viewState = viewState.value,
                                modalViewState = participantModalState.dataOrNull,
                                actions = NotificationDialogPresenter(
                                    dialogViewModel = notificationsViewModel,
                                    tracker = notificationsDialogTracker,
                                    eventId = requireArguments().getString("eventId"),
                                    tournamentId = requireArguments().getString("participantId"),
                                    teamId = requireArguments().getString("playerId"),
                                ),
                                onModalRequested = { modalType ->
                                    participantViewModel.handleEvent(
                                        ModalEvent.OpenModal(modalType)
                                    )
                                },
                                onModalDismiss = {
                                    participantViewModel.handleEvent(
                                        ModalEvent.Dismiss
                                    )
                                },
                                dismiss = {
                                    dismiss()
                                },
                            )
                        }

                        is LoadResult.Loading -> {
                            LoadingModalSheetDialog(
                                null,
                                dismiss = { dismiss() }
                            )
                        }

                        is LoadResult.Failure -> dismiss()
                        is LoadResult.NoNewData -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreateView; the as? cast yields null for any dialog that is not a
     * BottomSheetDialog, and in that case the behaviour is left untouched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the sheet fully expanded and keep it from being hidden by dragging
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = false
        }
    }
}
