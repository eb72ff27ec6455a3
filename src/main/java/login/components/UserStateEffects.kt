/*
 * Reacts to login state. It calls onSuccess for a success or terms-required status when sync
 * waiting doesn't block. It shows a long toast with the status text for any other status that maps
 * to text.
 */
package login.components

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.auth.UserViewState
import eu.ralravik.multiplatform.user.common.ResponseStatus
import login.currentAccountScreen.getTextFromStatus

@Composable
fun UserStateEffects(
    userViewState: UserViewState,
    onSuccess: () -> Unit,
    allowed: Boolean = false,
) {
    val context = LocalContext.current
    val errorText = getTextFromStatus(userViewState.status)
    val status = userViewState.status

    // Keyed on the whole state, so a change in waitingForDataSync alone reruns the success check.
    LaunchedEffect(userViewState) {
        if (userViewState.status.isSuccessOrTermsRequired()
            && canProceed(allowed, userViewState.waitingForDataSync)
        ) {
            onSuccess()
        }
    }
    // Keyed only on status, so each status change shows the toast once, not every state update.
    LaunchedEffect(status) {
        if (userViewState.status != ResponseStatus.REQUIRE_TERMS_AGREE) {
            errorText?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }
}

// Proceeds unless both the flag and the waiting state are set.
private fun canProceed(allowed: Boolean, isWaitingForDataSync: Boolean) =
    !allowed || !isWaitingForDataSync

/**
 * A null receiver matches neither entry, so it gives false.
 */
private fun ResponseStatus?.isSuccessOrTermsRequired(): Boolean {
    return this in listOf(
        ResponseStatus.SUCCESS,
        ResponseStatus.REQUIRE_TERMS_AGREE,
    )
}
