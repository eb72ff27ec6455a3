/*
 * Routes untyped view events to a ScreenState and exposes the sync repository's marketing updates
 * as view state. Events arrive through handleEvent or dispatchEvent, are cast to ConsentEvent and
 * are passed on to stateManager; observeState only drops consecutive duplicates from syncEvents.
 */
package app.consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.netstate.NetworkStateManager
import app.sync.DataSync
import app.user3.UserRepository
import app.viewmodel.ScopedViewModel
import viewstate.ViewStateProvider

abstract class BaseConsentViewModel(
    private val dataSyncRepository: DataSync,
    private val stateManager: ScreenState
) : ScopedViewModel(), ViewStateProvider {

    /**
     * Builds the ScreenState as a ConsentViewModel from the user repository and the request
     * callback.
     */
    constructor(
        dataSyncRepository: DataSync,
        userRepository: UserRepository,
        dataRequest: () -> Unit
    ) : this(dataSyncRepository, ConsentViewModel(userRepository, dataRequest))

    /**
     * The state key is the runtime subclass's simple name, so each concrete screen gets its own
     * key.
     */
    private val className = this::class.simpleName.toString()

    override fun handleEvent(event: Any) = dispatchEvent(event)

    /**
     * Every event must be a ConsentEvent, or the cast throws ClassCastException; the cast value
     * then resolves to the internal typed overload, not back to this method.
     */
    fun dispatchEvent(event: Any) {
        handleEvent(event as ConsentEvent)
    }

    override val stateKey: String
        get() = className

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<marketing.Marketing> {
        return dataSyncRepository.syncEvents.distinctUntilChanged()
    }

    internal fun handleEvent(event: ConsentEvent) {
        stateManager.handleEvent(event)
    }
}
