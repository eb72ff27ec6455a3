/*
 * Requests terms-of-use or privacy-policy approval when the TermsStatus carries a pending version,
 * and passes the status and view model to the callback.
 */
package login.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.user3.TermsStatus
import login3.LoginFlowViewModel

@Composable
fun TouPpStateEffects(
    termsStatus: TermsStatus,
    userViewModel: LoginFlowViewModel,
    onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
) {
    LaunchedEffect(termsStatus) {
        if (termsStatus.hasPendingTouPp()) {
            onRequireTouPpApproval(
                termsStatus,
                userViewModel
            )
        }
    }
}

/**
 * If either version is non-null, something is pending; if both are null, nothing is.
 */
private fun TermsStatus.hasPendingTouPp() : Boolean {
    return privacyPolicyVersion != null || termsOfUseVersion != null
}
