package app.consent2

import JE.CoroutineDispatcher
import JE.Dispatchers
import JE.NonCancellable
import JE.launch
import JE.withContext
import ME.Flow
import ME.i_2
import app.user3.UserRepository

internal class ConsentViewModel(
    private val userRepository: UserRepository,
    private val dataRequest: () -> Unit,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ScreenState {

    /**
     * State never changes here; this view model only handles events.
     */
    override val state: Flow<ScreenState.State> = i_2.G(ScreenState.State)

    override fun dispatchEvent(event: ConsentEvent) {
        when (event) {
            is ConsentEvent.SaveMarketingPreferences -> {
                // Runs on the injected dispatcher, which defaults to Dispatchers.Default; the
                // event's scope only decides when the launch is cancelled.
                event.scope.launch(dispatcher) {
                    // Saving and the follow-up request run even if the scope gets cancelled
                    withContext(NonCancellable) {
                        // The request only fires when the push setting was saved; a failed save
                        // skips it.
                        val isPushEnabledSaved = userRepository.updateMarketingApproval(event.marketingConsent, event.thirdParties)
                        if (isPushEnabledSaved) {
                            dataRequest()
                        }
                    }
                }
            }
        }
    }
}
