/*
 * Gathers the login flow's state: the user state and favourite-migration events as lifecycle-aware
 * live data, and the repository's terms-status flow. It also exposes action objects that dispatch
 * auth events back through this view model.
 */
package login3

import app.auth.StateViewModel
import app.sociallogin.CloudBackupManager
import app.user3.User
import app.user3.UserRepository
import dranonia.DranoNia
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginFlowViewModel(
    private val userRepository: UserRepository,
    private val termsStatusHolder: StateHolder,
    localFavouriteMigration: DranoNia,
    cloudBackupManager: CloudBackupManager
) : StateViewModel(userRepository) {
    val userLiveData = userRepository.observeUserState().asLiveData(
        viewModelScope.coroutineContext
    )

    val favouriteMigration = localFavouriteMigration.eventFlow.asLiveData(
        viewModelScope.coroutineContext
    )
    val userFlow = userRepository.observeTermsStatus()

    fun getCurrentUser(): User? = userRepository.getCurrentUser()

    /**
     * Until this runs, this view model writes nothing to termsStatusHolder. Each call launches
     * another collector in viewModelScope, and every collector stops when the view model is
     * cleared.
     */
    fun initialize() {
        viewModelScope.launch {
            userRepository.observeTermsStatus().collect(UserStatusCollector(termsStatusHolder))
        }
    }

    /**
     * Syncs the signed-in user's data again (UserRepository.requestPairing); the settings screen
     * asks for it each time [favouriteMigration] signals.
     */
    val profileLoader = ProfileLoader { userRepository.requestPairing() }

    fun interface ProfileLoader {
        fun refresh()
    }

    /**
     * This shares termsStatusHolder with the collector started by initialize, which is where
     * agree() reads the current terms status.
     */
    val actions = UserAuthActions(this, cloudBackupManager, termsStatusHolder)
}
