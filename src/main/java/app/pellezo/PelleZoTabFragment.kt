/*
 * Hosts the PelleZo tab as a fragment whose whole UI is a ComposeView. onCreateView creates the
 * view and keeps it in a nullable field, onViewCreated configures it and sets its content, and
 * onDestroyView clears the field. The content receives a repository provider built over an
 * activity-scoped state registry, plus the injected actions.
 */
package app.pellezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.netstate.DefaultStateRegistry
import app.netstate.NetworkRepository
import javax.inject.Inject

internal class PelleZoTabFragment : InjectableFragment() {

    companion object {

        /**
         * The event id is stored under the "eventId" argument key, so it is kept with the
         * fragment's arguments across recreation.
         */
        fun newInstance(eventId: String): PelleZoTabFragment =
            PelleZoTabFragment()
                .apply { arguments = Bundle().apply { putString("eventId", eventId) } }
    }

    private var composeView: ComposeView? = null

    @Inject
    lateinit var actions: PelleZoActions

    /**
     * The registry is scoped to the host activity, so it outlives this fragment's view and is
     * shared with other fragments of that activity.
     */
    private val viewModel: DefaultStateRegistry by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(context = requireContext()).also { composeView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding a destroyed view.
        this.composeView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, which
        // ties it to the fragment's view lifecycle.
        composeView?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView?.setContent {
            val networkRepository = NetworkRepository(viewModel)
            PelleZoViewStateConsumer(
                remember(networkRepository) { { networkRepository } },
                actions = actions
            )
        }
    }
}
