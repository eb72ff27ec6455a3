/*
 * Wraps an AuthViewModel that runs in this view model's coroutine scope and exposes its state and
 * event handling through ViewStateProvider. The secondary constructor builds that manager from a
 * repository, starts observeUserSession, and gives it a Koin lookup for the analytics logger.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import app.netstate.NetworkStateManager
import app.user3.UserRepository
import app.viewmodel.ScopedViewModel
import org.koin.mp.KoinPlatformTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import viewstate.ViewStateProvider

public abstract class StateViewModel(
    stateManagerFactory: (CoroutineScope) -> AuthViewModel,
) : ScopedViewModel(), ViewStateProvider {
    @JvmField
    public val viewModelName: String = this::class.simpleName.toString()
    /**
     * The factory runs while the object is being constructed, and state on the next line reads
     * from its result, so these two declarations must keep this order.
     */
    public val stateManager: AuthViewModel = stateManagerFactory(coroutineScope)
    public val state: StateFlow<UserViewState> = stateManager.state

    override fun handleEvent(event: Any) {
        // Events that are not AuthViewModel.AuthEvent fail this cast with a ClassCastException.
        dispatchEvent(event as AuthViewModel.AuthEvent)
    }

    public open fun dispatchEvent(event: AuthViewModel.AuthEvent) {
        stateManager.onViewEvent(event)
    }

    override val stateKey: String get() = viewModelName

    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<UserViewState> {
        return stateManager.state
    }

    public constructor(repository: UserRepository) : this(
        stateManagerFactory = { viewModelScope -> createStateManager(repository, viewModelScope) }
    )

    private companion object {
        fun createStateManager(
            repository: UserRepository,
            viewModelScope: CoroutineScope,
        ): AuthViewModel = AuthViewModel(viewModelScope, repository, ::resolveDependency).apply {
            observeUserSession()
        }

        // This is passed to AuthViewModel as a function reference, so the Koin lookup, with no
        // qualifier and no parameters, runs each time AuthViewModel calls it rather than at
        // construction.
        fun resolveDependency(): AnalyticsLogger {
            return KoinPlatformTools.defaultContext().get().get(
                AnalyticsLogger::class,
                null,
                null
            )
        }
    }
}
