/*
 * Picks which login client factories a login screen offers, based on where the login flow was
 * started. Callers push the origin through updateProviders, which swaps the value of a state flow
 * between two injected lazily resolved lists. Collectors of providersState get an empty list until
 * updateProviders is first called. cloudBackupSource is built once from this view model and the
 * backup manager.
 */
package app.login

import app.auth.StateViewModel
import app.navigation6.LoginStartDestination
import app.sociallogin.CloudBackupManager
import app.user3.UserRepository
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import login.LoginClientFactory
import login3.UserAuthActions

class ProvidersViewModel(
    private val providersList: Lazy<List<@JvmSuppressWildcards LoginClientFactory>>,
    private val providersListOnboarding: Lazy<List<@JvmSuppressWildcards LoginClientFactory>>,
    userRepository: UserRepository,
    cloudBackupManager: CloudBackupManager,
) : StateViewModel(userRepository) {
    val cloudBackupSource = UserAuthActions(this, cloudBackupManager)
    /**
     * Starts empty, so observers see no providers before the first updateProviders call.
     */
    private val _providers: MutableStateFlow<List<LoginClientFactory>> = MutableStateFlow(listOf())
    val providersState: StateFlow<List<LoginClientFactory>> = _providers.asStateFlow()

    fun updateProviders(origin: LoginStartDestination?) {
        _providers.value = when (origin) {
            // Lazy.get resolves the onboarding list only when this origin is first chosen.
            LoginStartDestination.ONBOARDING -> providersListOnboarding.get()
            // The when has no else branch, so a new LoginStartDestination value stops this from
            // compiling until it is assigned one of the two lists here.
            LoginStartDestination.SETTINGS,
            LoginStartDestination.PREVIEW,
            LoginStartDestination.MIGRATION,
            LoginStartDestination.AUDIO_COMMENT,
            LoginStartDestination.MATCH_POLL,
            null -> providersList.get()
        }
    }
}
