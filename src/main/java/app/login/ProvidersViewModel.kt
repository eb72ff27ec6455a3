package app.login

import ME.C_2
import ME.Q_2
import ME.T_2
import ME.i_2
import app.auth.StateViewModel
import app.navigation6.LoginStartDestination
import app.sociallogin.CloudBackupManager
import app.user3.UserRepository
import login3.UserAuthActions
import vd.a_2

internal class ProvidersViewModel(
    private val providersList: a_2<List<@JvmSuppressWildcards IProviderData>>,
    private val providersListOnboarding: a_2<List<@JvmSuppressWildcards IProviderData>>,
    userRepository: UserRepository,
    cloudBackupManager: CloudBackupManager,
) : StateViewModel(userRepository) {
    val cloudBackupSource = UserAuthActions(this, cloudBackupManager)
    /**
     * Starts empty, so collectors see no providers until updateProviders runs.
     */
    private val _providers: C_2<List<IProviderData>> = T_2.a(listOf())
    val providersState: Q_2<List<IProviderData>> = i_2.c(_providers)

    fun updateProviders(origin: LoginStartDestination?) {
        // The exhaustive when has no else branch, so adding a LoginStartDestination value fails
        // compilation until it is mapped here.
        _providers.value = when (origin) {
            // Only onboarding gets its own provider list; every other origin, including null,
            // falls back to the standard list.
            LoginStartDestination.ONBOARDING -> providersListOnboarding.get()
            LoginStartDestination.SETTINGS,
            LoginStartDestination.PREVIEW,
            LoginStartDestination.MIGRATION,
            LoginStartDestination.AUDIO_COMMENT,
            LoginStartDestination.MATCH_POLL,
            null -> providersList.get()
        }
    }
}
