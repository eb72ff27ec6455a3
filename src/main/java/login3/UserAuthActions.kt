/*
 * Turns the login screens' user actions into AuthViewModel.AuthEvent values dispatched to the
 * given StateViewModel. Only two methods do more than dispatch: social login first checks the
 * provider, and agree first reads the stored terms status.
 */
package login3

import app.auth.AuthViewModel
import app.auth.StateViewModel
import app.sociallogin.CloudBackupManager
import app.model7.SocialProvider
import app.model7.UserFromSocialNetwork
import app.user3.TermsStatus

class UserAuthActions(
    private val userViewStateProvider: StateViewModel,
    private val cloudBackupManager: CloudBackupManager,
    private val termsStatusHolder: StateHolder? = null,
) {
    /**
     * Dismissing dispatches DeleteUser. By contrast, onContinueWithoutLogin and disagree both send
     * LogoutUser.
     */
    fun onDismiss() {
        userViewStateProvider.dispatchEvent(AuthViewModel.AuthEvent.DeleteUser)
    }

    fun onSocialLoginSuccess(userFromSocialNetwork: UserFromSocialNetwork) {
        // A Google or Google One Tap sign-in is recorded on the cloud backup manager before the
        // login event is sent. Every other provider goes straight to the dispatch.
        if (listOf(SocialProvider.Google, SocialProvider.GoogleOneTap).contains(
                userFromSocialNetwork.provider
            )
        ) {
            cloudBackupManager.markGoogleLoginUsed()
        }
        userViewStateProvider.dispatchEvent(AuthViewModel.AuthEvent.LoginSocialUser(userFromSocialNetwork))
    }

    /**
     * Agreeing to changed terms accepts the versions the terms status holder has (a version not
     * changed is sent empty); without a status there is nothing to accept.
     */
    fun agree() {
        // The holder's state is read once, when agree is called, and cast to TermsStatus?. A
        // missing holder, which is the constructor default, and a null state both lead to the
        // early return.
        val status = termsStatusHolder?.stateFlow?.value as TermsStatus? ?: return
        userViewStateProvider.dispatchEvent(
            AuthViewModel.AuthEvent.AcceptTerms(status.privacyPolicyVersion.orEmpty(), status.termsOfUseVersion.orEmpty())
        )
    }

    /**
     * Disagreeing with changed terms ends the session.
     */
    fun disagree() = onContinueWithoutLogin()

    fun onEmailLogin(email: String, password: String) {
        userViewStateProvider.dispatchEvent(
            AuthViewModel.AuthEvent.LoginUser(email, password)
        )
    }

    fun onContinueWithoutLogin() {
        userViewStateProvider.dispatchEvent(AuthViewModel.AuthEvent.LogoutUser)
    }

    fun onRegister(email: String, password: String) {
        userViewStateProvider.dispatchEvent(
            AuthViewModel.AuthEvent.RegisterUser(
                email,
                password
            )
        )
    }

    fun onForgotPassword(email: String) {
        userViewStateProvider.dispatchEvent(AuthViewModel.AuthEvent.ResetPassword(email))
    }
}
