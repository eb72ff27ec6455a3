/*
 * Keeps at most one ActionBarController, built on demand from a fresh builder, and ties its item
 * callbacks to the lifecycle. Start calls onItemChanged(null), while stop and unbind call
 * onItemSelected(null). bindData builds a controller from the caller's block. rebind reads the
 * current controller's items, unbinds it, and then passes those items to the caller's block before
 * building the replacement.
 */
package app.detail.header

import androidx.lifecycle.LifecycleOwner
import app.lifecycle4.LifecycleBoundComponent
import app.notifications.settings.ActionBarController
import app.notifications.settings.EventListActionBarBuilder
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

class ActionBarPresenter(
    private val eventListActivityActionBarPresenterBuilderFactory: () -> EventListActionBarBuilder,
    lifecycleOwner: LifecycleOwner,
    dispatchers: CoroutineDispatchers
) : LifecycleBoundComponent(lifecycleOwner, dispatchers) {
    /**
     * Null until bindData or rebind runs, so lifecycle callbacks and unbind before then do
     * nothing.
     */
    private var presenter: ActionBarController? = null

    interface Listener {
        fun onLoaded(header: Any?, sportEvent: Any?, scope: CoroutineScope)

        fun onUpdated(sportId: Int?, scope: CoroutineScope)
    }

    override fun onStarted() {
        super.onStarted()
        presenter?.onItemChanged(null)
    }

    override fun onStopped() {
        super.onStopped()
        presenter?.onItemSelected(null)
    }

    fun unbind() {
        presenter?.onItemSelected(null)
    }

    fun bindData(builderBlock: EventListActionBarBuilder.() -> Unit) {
        val actionBarBuilder = eventListActivityActionBarPresenterBuilderFactory()
        builderBlock(actionBarBuilder)
        presenter = actionBarBuilder.build()
        presenter?.onItemChanged(null)
    }

    fun rebind(builderBlock: EventListActionBarBuilder.(Map<*, *>?) -> Unit) {
        // The items are read before unbind and come from the old controller. The map is null when
        // no controller has been bound yet.
        val oldInstance = presenter?.getActionBarItems()
        unbind()
        val actionBarBuilder = eventListActivityActionBarPresenterBuilderFactory()
        builderBlock(actionBarBuilder, oldInstance)
        presenter = actionBarBuilder.build()
        presenter?.onItemChanged(null)
    }
}
