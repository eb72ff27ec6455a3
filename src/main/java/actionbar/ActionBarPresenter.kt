/*
 * Connects the action bar view model to the layout, tied to the owner's lifecycle. On create, the
 * layout's primary and secondary actions are routed to the registered click and long-click
 * listeners. On start, the view model's item map is collected and every emission is pushed into
 * the layout. Blocks given to launchOnResume are kept, launched in a private scope on each resume
 * and cancelled on pause. Item changes go through the view model, never straight to the layout.
 */
package actionbar

import app.coroutines.CoroutineDispatchers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.lifecycle4.LifecycleBoundComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ActionBarPresenter(
    private val actionBarViewModel: ActionBarViewModel,
    private val actionBarUIComponent: ActionBarLayout,
    lifecycleOwner: LifecycleOwner,
    dispatchers: CoroutineDispatchers,
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Unit = {
        launchInLifecycle(lifecycleOwner, it)
    }
) : LifecycleBoundComponent(lifecycleOwner, dispatchers) {

    // These are sets, so adding the same lambda instance twice registers it once.
    private val clickListeners: MutableSet<(position: Int, actionBarItem: ActionBarItem) -> Unit> =
        mutableSetOf()
    private val longClickListeners: MutableSet<(position: Int, actionBarItem: ActionBarItem) -> Unit> =
        mutableSetOf()
    // Kept across pauses; onResumed relaunches all of them each time until cancelPendingWork
    // clears the list.
    private val pendingBlocks: MutableList<suspend CoroutineScope.() -> Unit> = mutableListOf()
    private var coroutineScope =
        CoroutineScope(dispatchers.default() + SupervisorJob())
    // Holds the running state collector so that a later onStarted can cancel it first.
    private var stateCollectorJob: Job? = null

    fun addClickListener(clickListener: (position: Int, actionBarItem: ActionBarItem) -> Unit) {
        clickListeners.add(clickListener)
    }

    fun addLongClickListener(longClickListener: (position: Int, actionBarItem: ActionBarItem) -> Unit) {
        longClickListeners.add(longClickListener)
    }

    override fun onCreated() {
        super.onCreated()
        actionBarUIComponent.setPrimaryActionListener { position, item ->
            notifyClickListeners(position, item)
        }
        actionBarUIComponent.setSecondaryActionListener { position, item ->
            notifyLongClickListeners(position, item)
        }
    }

    override fun onStarted() {
        super.onStarted()
        bindToState()
    }

    override fun onResumed() {
        super.onResumed()
        // Every stored block starts again, including ones already run on an earlier resume.
        pendingBlocks.forEach {
            coroutineScope.launch(block = it)
        }
    }

    override fun onPaused() {
        super.onPaused()
        // Cancels children only: the scope stays active, so the next resume can launch again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun applyBuilder(actionBarBuilder: ActionBarBuilder) {
        actionBarViewModel.applyBuilder(actionBarBuilder)
    }

    fun clearItems() {
        actionBarViewModel.clear()
    }

    val viewModelScope: CoroutineScope
        get() = actionBarViewModel.viewModelScope

    fun updateItemContent(position: Int, mapper: (ActionBarItem) -> ActionBarItem) {
        actionBarViewModel.updateItem(position, mapper)
    }

    val itemMap: Map<Int, ActionBarItem>
        get() = actionBarViewModel.state.value


    private fun bindToState() {
        launcher {
            // Cancelling the previous collector keeps a stop/start cycle from leaving two
            // collectors pushing items into the layout.
            stateCollectorJob?.cancel()
            // Records this coroutine's own Job from its context.
            stateCollectorJob = coroutineContext[Job]
            actionBarViewModel
                .state
                .collect(object : FlowCollector<Map<Int, ActionBarItem>> {
                    override suspend fun emit(value: Map<Int, ActionBarItem>) {
                        actionBarUIComponent.setItems(value)
                    }
                })
        }
    }

    private fun notifyClickListeners(position: Int, actionBarItem: ActionBarItem) {
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        clickListeners.toList().forEach { it.invoke(position, actionBarItem) }
    }

    private fun notifyLongClickListeners(position: Int, actionBarItem: ActionBarItem) {
        longClickListeners.toList().forEach { it.invoke(position, actionBarItem) }
    }

    companion object {
        private fun launchInLifecycle(
            lifecycleOwner: LifecycleOwner,
            block: suspend CoroutineScope.() -> Unit
        ) {
            // lifecycleScope ends when the owner is destroyed, not on stop, hence the manual
            // cancel in bindToState.
            lifecycleOwner.lifecycleScope.launch(block = block)
        }
    }


    internal fun launchOnResume(block: suspend CoroutineScope.() -> Unit) {
        pendingBlocks.add(block)
        // If already resumed, the block starts now as well, since onResumed will not run again
        // until the next resume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            coroutineScope.launch(block = block)
        }
    }


    internal fun cancelPendingWork() {
        // Cancels running blocks and forgets the stored ones, so nothing restarts on the next
        // resume; the scope itself stays usable for blocks added afterwards.
        coroutineScope.coroutineContext.cancelChildren()
        pendingBlocks.clear()
    }

    internal fun clearListeners() {
        clickListeners.clear()
        longClickListeners.clear()
    }

    fun removeClickListener(clickListener: (position: Int, actionBarItem: ActionBarItem) -> Unit) {
        clickListeners.remove(clickListener)
    }

    fun removeLongClickListener(longClickListener: (position: Int, actionBarItem: ActionBarItem) -> Unit) {
        longClickListeners.remove(longClickListener)
    }
}
