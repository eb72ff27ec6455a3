/*
 * Holds one auth event so that invoking this object passes it to the view model.
 */
package app.auth

class HandleAuthEventB(
    private val event: AuthViewModel.AuthEvent,
    private val viewModel: AuthViewModel,
) {
    suspend operator fun invoke() {
        viewModel.handleEvent(event)
    }
}
