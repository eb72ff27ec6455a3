/*
 * Reacts to account actions reported by the user repository. Each action is first handed to
 * settings, then routed to login, logout, deletion or terms handling. Completing a login resets,
 * restarts and reloads the local user stores. Once the sync manager reports the stores ready, it
 * either runs the DranoNia JOIN migration or emits true on loginEvents. Logout and deletion both
 * end by logging out the local user and resetting the favourites store.
 */
package app.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.auth.UserActionType
import app.auth.UserLastAction
import app.eventlist.di.SettingsRepository
import app.settings.sort.Settings2
import app.tracking2.Tracker
import app.user.PendingUserMigrator
import app.user.UserSessionManager
import app.user3.UserRepository
import data.favourites.MyPlayersStore
import eu.ralravik.multiplatform.user.common.ResponseStatus
import dranonia.DranoNia
import dranonia.MigrationType as DranoNiaMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LoginViewModel(
    private val userRepository: UserRepository,
    private val settings: SettingsRepository,
    private val dranoNia: DranoNia,
    private val oldSettings: Settings2,
    private val localUserManager: UserSessionManager,
    private val surveyManager: Tracker,
    private val analytics: AnalyticsLogger,
    private val favoritesRepositoryLoader: MyPlayersStore,
    private val userMigrations: PendingUserMigrator
) : ViewModel() {

    /**
     * distinctUntilChanged drops a repeated equal action, so observers never get the same action
     * twice in a row.
     */
    val userState = userRepository.observeLastAction().distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)
    /**
     * replay = 1 keeps the last event for an observer that attaches late. DROP_OLDEST means emit
     * never suspends: a new value replaces the held one.
     */
    private val loginEvents = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val loginEventState: LiveData<Boolean> = loginEvents.asLiveData(viewModelScope.coroutineContext)

    /**
     * The legacy-user migration runs before the stores are touched. Only an already logged-in user
     * gets the stores loaded and sync restarted with true.
     */
    init {
        analytics.logScreen(userRepository.getCurrentUser()?.id)
        userMigrations.migrateLegacyUser(localUserManager.userDataStoresManager, userRepository)
        if (userRepository.isLoggedIn()) {
            localUserManager.userDataStoresManager.load()
            localUserManager.dataSyncManager.restart(true, localUserManager.userDataStoresManager)
        }
    }


    fun handleLoginResponse(it: UserLastAction, showToast: (Int) -> Unit) {
        settings.handleUserLastAction(it)

        // A login mismatch skips the action switch entirely and only emits the DranoNia
        // completion.
        if (it.response === ResponseStatus.LOGIN_MISMATCH) {
            viewModelScope.launch {
                dranoNia.emitCompletion()
            }
            return
        }

        when (it.userAction) {
            UserActionType.LOGGED_IN -> {
                onLoggedIn(it.response)
                showToast(ResourceIds2.loggedInMessage)
            }

            UserActionType.LOGGED_OUT -> onLoggedOut()
            UserActionType.DELETED -> onAccountDeleted()
            UserActionType.ACCEPTED_TERMS -> completeLogin()
            else -> {}
        }
    }

    fun completeLogin() {
        localUserManager.userDataStoresManager.reset()
        localUserManager.dataSyncManager.restart(false, localUserManager.userDataStoresManager)
        localUserManager.userDataStoresManager.load()

        // launchFavoritesSync is passed as a callback, so the choice between migration and login
        // event is made only when the sync manager invokes it.
        localUserManager.dataSyncManager.onUserStoresReady(localUserManager.userDataStoresManager, this::launchFavoritesSync)
    }

    private fun launchFavoritesSync() {
        viewModelScope.launch {
            if (dranoNia.canMigrate()) {
                dranoNia.runMigration(DranoNiaMode.JOIN)
            } else {
                loginEvents.emit(true)
            }
        }
    }

    fun syncFavoritesIfNeeded() {
        if (dranoNia.isMigrationInProgress()) {
            viewModelScope.launch {
                dranoNia.emitCompletion()
            }
        }
    }

    fun onLoggedIn(responseStatus: ResponseStatus) {
        analytics.logFlag("is_logged", true)
        analytics.logScreen(userRepository.getCurrentUser()?.id)
        surveyManager.setMuted(true)
        oldSettings.onLogin()
        // REQUIRE_TERMS_AGREE defers completion: completeLogin then runs later, when
        // handleLoginResponse receives ACCEPTED_TERMS.
        if (responseStatus !== ResponseStatus.REQUIRE_TERMS_AGREE) {
            completeLogin()
        }
    }

    fun onLoggedOut() {
        surveyManager.setMuted(false)
        oldSettings.onLogout()
        analytics.logFlag("is_logged", false)
        analytics.logScreen(null)
        // Logout reuses the deletion path after clearing its flags, so both end in
        // localUserManager.logout and a favourites reset.
        onAccountDeleted()
    }

    fun onAccountDeleted() {
        localUserManager.logout()
        reloadFavorites()
    }

    private fun reloadFavorites() {
        favoritesRepositoryLoader.resetAll()
    }
}
