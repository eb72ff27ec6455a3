/*
 * Adapts a LoginValidatorViewModel to the screen view-model contract. A factory builds that state
 * holder on this object's coroutine scope, its state is exposed unchanged, and incoming events are
 * passed straight to it.
 */
package app.auth

import app.netstate.NetworkStateManager
import app.user3.UserRepository
import auth.LoginValidatorEvent
import app.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import validation.Validator
import viewstate.ViewStateProvider

abstract class LoginValidatorBaseViewModel(
    stateManagerFactory: (CoroutineScope) -> LoginValidatorViewModel,
) : ScopedViewModel(), ViewStateProvider {
    override val stateKey = this::class.simpleName.toString()
    /**
     * Built during construction from the scope inherited from ScopedViewModel, so the state
     * holder's launched work runs in that scope.
     */
    private val stateManager =
        stateManagerFactory.invoke(coroutineScope)
    val state = stateManager.state

    /**
     * Both arguments are ignored; the same state flow is returned on every call.
     */
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,): Flow<LoginValidatorViewState> {
        return stateManager.state
    }

    /**
     * An event that is not a LoginValidatorEvent makes the cast throw ClassCastException.
     */
    override fun handleEvent(event: Any) = handleViewEvent(event as LoginValidatorEvent)

    fun handleViewEvent(event: LoginValidatorEvent){
        stateManager.handleEvent(event)
    }

    /**
     * Supplies a factory that creates a LoginValidatorViewModel on the scope passed to it.
     */
    constructor(
        loginValidator: Validator,
        userRepository: UserRepository,) : this(
        { coroutineScope -> LoginValidatorViewModel(loginValidator, coroutineScope, userRepository) }
    )

}
