package app.login.request

import com.google.android.gms.auth.api.identity.BeginSignInRequest

/**
 * Factory for creating a fully configured [BeginSignInRequest], which provides sign-in request for
 * google login provider.
 */
class GoogleSignInOptionsFactory {

    /**
     * Builds a fully configured [BeginSignInRequest] based on provided [providerClientId].
     *
     * @param providerClientId the client ID used to identify the google login provider.
     * @return A pre-configured [BeginSignInRequest] containing the google sign-in options.
     */
    fun buildSignInOptions(providerClientId: String): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(providerClientId)
                    .setFilterByAuthorizedAccounts(true)
                    .build(),
            )
            .build()

    /**
     * Builds a fully configured [BeginSignInRequest] based on provided [providerClientId] without
     * filtering by authorized accounts.
     *
     * @param providerClientId the client ID used to identify the google login provider.
     * @return A pre-configured [BeginSignInRequest] containing the google sign-in options.
     */
    fun buildSignInOptionsWithoutEmail(providerClientId: String): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(providerClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build(),
            )
            .build()
}
