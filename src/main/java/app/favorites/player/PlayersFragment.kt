/*
 * Shows the players list in a fragment: onCreateView inflates fragment_players, and onViewCreated
 * puts Compose content into its compose_view. That content remembers a coroutine scope and builds
 * a PlayerActionsHandler from the navigator, the notification controller, the host activity, a
 * DialogFactory and that scope, then passes it to Content. Content wraps PlayersScreen in AppTheme
 * and feeds it the project id, warning count and limit read from the injected AppConfig. navigator
 * and myPlayerUseCase are lateinit and never assigned in this class, so they must be set before
 * the content first composes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView
import app.R
import app.config.AppConfig
import app.feature.DialogFactory
import app.navigation6.Navigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.favorites2.findActivity
import app.favorites2.PlayerNotificationController
import theme.AppThemeKt
import kotlin.coroutines.EmptyCoroutineContext

class PlayersFragment : BaseFragment(), KoinComponent {
    /**
     * Koin resolves this on first access, which happens inside the composable body.
     */
    private val viewModel: AppConfig by inject()
    lateinit var myPlayerUseCase: PlayerNotificationController
    lateinit var navigator: Navigator

    fun Content(handler: PlayerActions, m: Composer, i: Int) {
        val m2: Composer = m.startRestartGroup(-2027352214)
        var dirty = i
        // When the caller has not settled the handler bits (mask 6), the handler is compared here:
        // bit 8 picks changedInstance over changed, and the result records 4 for changed or 2 for
        // same.
        if (i and 6 == 0) {
            dirty = (if (if (i and 8 == 0) m2.changed(handler) else m2.changedInstance(handler)) 4 else 2) or i
        }
        // Bits 16 and 32 record whether this fragment instance, which the body reads, has changed.
        if (i and 48 == 0) {
            dirty = dirty or if (m2.changedInstance(this)) 32 else 16
        }
        // Skips only when both slots report same and bit 1 is clear. For example, i = 0 with an
        // unchanged handler and fragment gives dirty = 2 or 16 = 18, so a skipping composer jumps
        // to the group end.
        if (dirty and 19 != 18 || !m2.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -2027352214,
                dirty,
                -1,
                "eu.ralravik.RalraVik_cz.myFs.fragment.players.MyFSPlayersFragment.Content (MyFSPlayersFragment.kt:63)"
            )
            AppThemeKt.AppTheme(
                false,
                composableLambda(
                    m2, 1487751860, true,
                    { m3: Composer, i: Int ->
                        if (i and 3 != 2 || !m3.skipping) {
                            if (isTraceInProgress()) traceEventStart(
                                1487751860,
                                i,
                                -1,
                                "eu.ralravik.RalraVik_cz.myFs.fragment.players.MyFSPlayersFragment.Content.<anonymous> (MyFSPlayersFragment.kt:64)"
                            )
                            // The AppConfig values are read anew each time this inner lambda runs.
                            PlayersScreenKt.PlayersScreen(
                                viewModel.project.id,
                                viewModel.networkConfig.myPlayersWarning.get()
                                    .toInt(),
                                viewModel.networkConfig.myPlayersLimitValue,
                                handler,
                                null,
                                null,
                                null,
                                m3,
                                0,
                                112
                            )
                            if (isTraceInProgress()) traceEventEnd()
                        } else {
                            m3.skipToGroupEnd()
                        }
                    }
                ),
                m2,
                48,
                1
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            m2.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the scope reruns Content with the original i plus the value 1, which forces
        // that rerun to compose.
        val endRestartGroup: ScopeUpdateScope? = m2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                { m3: Composer, _: Int -> Content(handler, m3, updateChangedFlags(i or 1)) }
            )
        }
    }

    /**
     * attachToRoot is false, so the view is returned unattached for the fragment framework to add
     * to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            R.layout.fragment_players, container, false
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogFactory = DialogFactory(context)
        // A missing compose_view yields null and no content is set; a view of another type under
        // that id fails the cast.
        val composeView: ComposeView? = view.findViewById<View?>(R.id.compose_view) as ComposeView?
        if (composeView != null) {
            composeView.setContent(
                composableLambdaInstance(
                    313520626, true,
                    { m: Composer, i: Int ->
                        if (i and 3 != 2 || !m.skipping) {
                            if (isTraceInProgress()) traceEventStart(
                                313520626,
                                i,
                                -1,
                                "eu.ralravik.RalraVik_cz.myFs.fragment.players.MyFSPlayersFragment.onViewCreated.<anonymous>.<anonymous> (MyFSPlayersFragment.kt:45)"
                            )
                            // Coroutine scope bound to this composition, created once and then remembered
                            var scope = m.rememberedValue()
                            // Composer.Empty means nothing was stored yet, as on the first
                            // composition, so the scope is created and remembered for later
                            // recompositions.
                            if (scope === Composer.Empty) {
                                scope = createCompositionCoroutineScope(EmptyCoroutineContext, m)
                                m.updateRememberedValue(scope)
                            }
                            val coroutineScope: CoroutineScope = scope as CoroutineScope
                            // A new handler is built each time this lambda runs, and Content
                            // compares it with the previous one to decide whether to skip.
                            val handler = PlayerActionsHandler(navigator, myPlayerUseCase, view.context.findActivity(), dialogFactory, coroutineScope)
                            // Passing 0 leaves every dirty bit for Content to compute itself.
                            Content(handler, m, 0)
                            if (isTraceInProgress()) traceEventEnd()
                        } else {
                            m.skipToGroupEnd()
                        }
                    }
                ) as @Composable () -> Unit
            )
        }
    }
}
