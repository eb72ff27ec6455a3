package app.user3

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.model7.UserFromSocialNetwork
import usersettings.UserSettings

public interface UserRepository {

    public fun saveTokens(accessToken: String, refreshToken: String)

    public fun clearSession()

    public fun getCurrentUser(): User?

    public fun observeUserSettings(): Flow<UserSettings>

    /**
     * Emits a new UserState whenever the stored user changes, including null after logout.
     */
    public fun observeUserState(): Flow<UserState>

    /**
     * Returns the token when signed in, otherwise NotLoggedIn.
     */
    public fun getAuthState(): AuthState

    public fun isLoggedIn(): Boolean

    public fun saveUser(user: User)

    public fun setSyncEnabled(enabled: Boolean)

    public fun syncUserData(): Job

    public suspend fun updateSettings(settings: UserSettings): Result<Unit>

    /**
     * A successful result may still carry a null user, so callers check both the result and its
     * value.
     */
    public suspend fun signIn(email: String, password: String): Result<User?>

    public suspend fun signInWithSocialNetwork(user: UserFromSocialNetwork): Result<User?>

    public suspend fun registerUser(email: String, password: String): Result<User?>

    public suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit>

    public suspend fun requestPasswordReset(email: String): Result<Unit>

    public suspend fun acceptTerms(bearerToken: String): Result<Unit>

    public suspend fun refreshToken(): Result<TokenResult>

    public suspend fun logout(): Result<Unit>

    public suspend fun deleteAccount(): Result<Unit>

    /**
     * previousValue is the setting before this change, or null when there was none.
     */
    public suspend fun updatePushEnabled(
        pushEnabled: Boolean,
        previousValue: Boolean?,
    ): Result<Unit>

    /**
     * The provider may yield null when no push token is available; onTokenSynced receives each
     * token the sync sent.
     */
    public suspend fun syncPushTokens(
        tokenProvider: suspend () -> String?,
        onTokenSynced: (String) -> Unit,
    ): Result<Unit>

    public fun observeAccount(): SharedFlow<*>

    public fun observeLoginState(): StateFlow<*>

    public fun observeUserPushTokens(): SharedFlow<*>

    /**
     * Either part of the pair may be null, for instance when no user is stored or no terms status
     * is known.
     */
    public suspend fun loadUser(): Result<Pair<User?, TermsStatus?>>

    /**
     * Token holds the current access token value; NotLoggedIn carries no data.
     */
    public sealed interface AuthState {
        public data class Token(val value: String) : AuthState
        public data object NotLoggedIn : AuthState
    }
}
