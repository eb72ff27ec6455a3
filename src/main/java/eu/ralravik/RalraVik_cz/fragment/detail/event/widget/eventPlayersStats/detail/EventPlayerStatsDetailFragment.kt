/*
 * Shows an event's player statistics in a dialog whose content is drawn with Compose. onCreateView
 * reads the navigation arguments, looks up the sport's color scale in the app config, resolves a
 * Resolver from Koin with that scale as a parameter, and builds a fragment-scoped view model
 * through a factory. The Compose screen receives that view model together with a presenter that
 * holds navigation, analytics, the ids, the current dialog and the player-stats feature config.
 * onViewCreated opens the sheet fully expanded, and onDismiss logs a close event before the base
 * class handles the dismissal.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail

import androidx.navigation.NavArgsLazy as x_2
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import android.content.ComponentCallbacks
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.config.AppConfig
import javax.inject.Inject
import app.navigation.NavigationRouter
import app.eventstats2.EventPlayerStatsDetailFragmentArgs
import app.eventstats2.EventPlayerStatsDetailFragmentBase
import app.eventstats2.EventPlayerStatsDetailScreen
import app.eventstats2.EventPlayerStatsPresenter
import app.eventstats2.EventPlayerStatsViewModelFactory
import app.eventstats2.EventPlayersStatsDetailViewModel
import app.tabs5.Resolver
import app.resources3.StyleIds
import ui.theme.LsTheme as AppTheme

class EventPlayerStatsDetailFragment : EventPlayerStatsDetailFragmentBase() {

    @Inject
    lateinit var navDispatcher: NavigationRouter

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var config: AppConfig

    /**
     * Arguments are parsed lazily on first access, both in onCreateView and in onDismiss; a
     * fragment created without an arguments bundle throws IllegalStateException at that point.
     */
    val args by x_2(EventPlayerStatsDetailFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getTheme(): Int {
        return StyleIds.EventStatsDetailTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties it to the
            // fragment's view rather than to the fragment, so a recreated view starts a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        val eventId = args.eventId
        val statsId = args.statId
        val sportId = args.sportId
        val secondaryTabSelected = args.secondaryTabSelected
        // The color scale is selected per sport, so two sports can render the same stat with
        // different scales.
        val colorScale = config.features().sports().forSport(sportId).colorScale()
        // Koin calls this lambda to build the parameters for the Resolver definition, which
        // receives colorScale as its injected parameter.
        val colorsDependencyModule: () -> ParametersHolder = {
            parametersOf(colorScale)
        }

        // Resolved lazily from the DI scope with the sport's color scale as parameter
        val resolver: Resolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            (this as ComponentCallbacks).get<Resolver>(null, colorsDependencyModule)
        }
        // The stat group index comes from app-wide stats config, not from the navigation
        // arguments.
        val statGroupIndex = config.stats().statGroupIndex()
        val factory = EventPlayerStatsViewModelFactory(eventId, statsId, statGroupIndex, resolver, secondaryTabSelected)

        // The view model is scoped to this fragment, so a recreated view gets the existing
        // instance; the factory and its arguments are used only when none exists yet.
        val viewModel = ViewModelProvider(this, factory)[EventPlayersStatsDetailViewModel::class.java]
        view.setContent {
            AppTheme {
                EventPlayerStatsDetailScreen(
                    EventPlayerStatsPresenter(
                        navDispatcher,
                        analytics,
                        eventId,
                        sportId,
                        statsId,
                        viewModel,
                        dialog,
                        config.features().playerStats()
                    ),
                    viewModel
                )
            }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Event id and sport id are set on the logger before STATS_CARD_CLOSE is tracked, so the
        // close event carries them; this runs before super.onDismiss.
        analytics.setNullableStringParam(AnalyticsEvent.AnalyticsParam.EVENT_ID, args.eventId)
            .setIntParam(AnalyticsEvent.AnalyticsParam.SPORT_ID, args.sportId)
            .trackUserProperty(AnalyticsEvent.AnalyticsEventType.STATS_CARD_CLOSE)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves behaviour null when the dialog is not a BottomSheetDialog, and in
        // that case no state is set.
        val d = dialog as? BottomSheetDialog
        val behaviour: BottomSheetBehavior<*>? = d?.behavior

        // Expanding here opens the sheet at full height instead of stopping at its collapsed peek
        // height.
        behaviour?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
