/*
 * Declares the account contract. Synchronous queries cover the current user, auth state and login
 * state. Suspending calls reach the account server for sign-in, registration, terms, logout,
 * deletion and marketing consent. Flows emit changes to the user, terms, login state and pairing.
 */
package app.user3

import app.auth.UserLastAction
import app.model7.UserFromSocialNetwork
import eu.ralravik.multiplatform.user.common.ResponseStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import terms.Terms
import terms2.TermsUserData

public interface UserRepository {

    /**
     * Stores the privacy-policy and terms-of-use versions the server asks the user to agree to.
     */
    public fun updateTermsStatus(privacy: String?, terms: String?)

    public fun startAccountsPairing()

    public fun getCurrentUser(): User?

    public fun observeTermsStatus(): Flow<TermsStatus>

    public fun observeUserState(): Flow<UserState>

    public fun getAuthState(): AuthState

    public fun isLoggedIn(): Boolean

    public fun saveUser(user: User?)

    public fun setSyncEnabled(enabled: Boolean)

    /**
     * Returns the launched Job so callers can cancel or join the pairing request.
     */
    public fun requestPairing(): Job

    public suspend fun updateSettings(settings: UserLastAction)

    public suspend fun signIn(email: String, password: String): ResponseStatus

    public suspend fun signInViaSocial(request: UserFromSocialNetwork): ResponseStatus

    public suspend fun registerUser(email: String, password: String): ResponseStatus

    public suspend fun requestPasswordReset(email: String): ResponseStatus

    /**
     * The result is nullable, so callers must handle a missing Terms.
     */
    public suspend fun acceptTerms(privacyPolicy: String, termsOfUse: String): Terms?

    public suspend fun loadTerms(terms: (TermsUserData) -> Unit, onError: (ResponseStatus) -> Unit)

    public suspend fun getPushSyncToken(): String?

    public suspend fun logout(): ResponseStatus

    public suspend fun deleteAccount(): ResponseStatus

    /**
     * gdpr is the third-parties consent, or null when it was not asked.
     */
    public suspend fun updateMarketingApproval(utmParameter: Boolean, gdpr: Boolean?): Boolean

    public suspend fun updateEmail(email: String)

    public fun observeLastAction(): SharedFlow<UserLastAction>

    public fun observeAccount(): SharedFlow<UserLastAction>

    /**
     * As a StateFlow it always holds a current login value that can be read without collecting.
     */
    public fun observeLoggedIn(): StateFlow<Boolean>

    /**
     * Emits Unit as a bare signal, so each event carries no data.
     */
    public fun observePairingRequests(): SharedFlow<Unit>

    /**
     * The email last used to sign in, or null when none is stored.
     */
    public suspend fun loadUser(): String?

    public sealed interface AuthState {
        // Auth state is either a token string or NotLoggedIn, so a when over it needs no else
        // branch.
        public data class Token(val token: String) : AuthState
        public data object NotLoggedIn : AuthState
    }
}
