/*
 * Hilt view model that seeds its saved-state store with the resolved age-verification country. It
 * then passes the store, repository and resolver to the shared base class.
 */
package ageverification2

import ageverification.AgeVerificationBaseViewModel
import androidx.lifecycle.SavedStateHandle
import app.ageverification.AgeVerificationStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import viewmodel.state.SavedStateStore

/**
 * The key is written on every construction, so a country restored from saved state is replaced by
 * the one resolved now.
 */
@HiltViewModel
class AgeVerificationViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repository: AgeVerificationStore,
    ageVerificationGetter: AgeVerificationTypeResolver
) : AgeVerificationBaseViewModel(
    SavedStateStore(saveState).apply {
        set("AGE_VERIFICATION_TYPE_KEY", ageVerificationGetter.resolveVerificationType())
    },
    repository,
    ageVerificationGetter
)
