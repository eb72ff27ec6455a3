/*
 * Handles consent events by saving the marketing approval through UserRepository on a background
 * dispatcher. It calls dataRequest only when that save returns true. This class never writes to
 * its state, which stays at ScreenState.State.instance.
 */
package app.consent2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.user3.UserRepository

internal class ConsentViewModel(
    private val userRepository: UserRepository,
    private val dataRequest: () -> Unit,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ScreenState {

    override val state: StateFlow<ScreenState.State> = MutableStateFlow(ScreenState.State.instance)

    override fun handleEvent(event: ConsentEvent) {
        when (event) {
            is ConsentEvent.SaveMarketingPreferences -> {
                // The work starts in the caller's scope on the injected dispatcher, which defaults
                // to Dispatchers.Default.
                event.scope.launch(dispatcher) {
                    // Saving and the follow-up request run even if the scope gets cancelled
                    withContext(NonCancellable) {
                        val isPushEnabledSaved = userRepository.updateMarketingApproval(event.marketingConsent, event.thirdParties)
                        // A false result from the save skips the follow-up request entirely.
                        if (isPushEnabledSaved) {
                            dataRequest()
                        }
                    }
                }
            }
        }
    }
}
