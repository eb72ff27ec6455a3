/*
 * Hosts the age-verification banner: it reads the country from saved state, optionally starts a
 * sync on creation, and maps the state stream of an AgeVerificationViewModelContract into
 * ComponentLists through AgeVerificationBannerMapper. Both collaborators are created lazily on
 * first use. View events are forwarded unchanged to the contract.
 */
package ageverification

import app.ageverification.AgeVerificationGetter
import app.ageverification.AgeVerificationStore
import app.ageverification.AgeVerificationSync
import app.ageverification.AgeVerificationSyncer
import app.netstate.NetworkStateManager
import app.viewmodel.ScopedViewModel
import components.ComponentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider

/**
 * The default factory builds an AgeVerificationViewModel that shares this class's repository and
 * saved state. Passing another factory replaces the state logic while keeping the mapping.
 */
abstract class AgeVerificationBaseViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repository: AgeVerificationStore,
    ageVerificationSync: AgeVerificationSync?,
    stateManagerFactory: (AgeVerificationCountry, CoroutineScope) ->
        AgeVerificationViewModelContract = { type, scope ->
        AgeVerificationViewModel(type, saveStateWrapper, scope, repository)
    }
) : ScopedViewModel(), ViewStateProvider {
    // A null getter leaves ageVerificationSync null, so init launches no sync.
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repository: AgeVerificationStore,
        ageVerificationGetter: AgeVerificationGetter?
    ) : this(
        saveStateWrapper,
        repository,
        ageVerificationGetter?.let { AgeVerificationSyncer(repository, it) }
    )

    sealed interface ViewEvent {
        data class SetExpanded(val isExpanded: Boolean) : ViewEvent
        data class SetConsent(val consentGranted: Boolean) : ViewEvent
    }

    override val stateKey: String = ""
    // The country must already be stored under KEY_AGE_VERIFICATION_TYPE. If it is absent or of
    // another type, the cast throws and construction fails.
    private val ageVerificationType =
        saveStateWrapper.get<Any>(KEY_AGE_VERIFICATION_TYPE) as AgeVerificationCountry

    private val viewModelLazy =
        lazy { stateManagerFactory(ageVerificationType, coroutineScope) }

    private val bannerProviderLazy = lazy { AgeVerificationBannerMapper() }

    init {
        ageVerificationSync?.let { syncer -> coroutineScope.launch { syncer.sync() } }
    }

    private fun getViewModel(): AgeVerificationViewModelContract = viewModelLazy.value

    private fun getBannerProvider(): AgeVerificationBannerMapper =
        bannerProviderLazy.value

    // networkStateManager and scope are not used here. Each ConsentState emission becomes a fresh
    // ComponentList built from the stored country.
    override fun observeState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope
    ): Flow<ComponentList> {
        return getViewModel().state.map { state ->
            getBannerProvider().data(
                AgeVerificationModel(ageVerificationType),
                state
            )
        }
    }

    // Any event that is not a ViewEvent fails the cast with ClassCastException.
    override fun handleEvent(viewEvent: Any) = sendEvent(viewEvent as ViewEvent)

    fun sendEvent(viewEvent: ViewEvent) {
        getViewModel().handleEvent(viewEvent)
    }

    protected companion object {
        private const val KEY_AGE_VERIFICATION_TYPE = "AGE_VERIFICATION_TYPE_KEY"
    }
}
