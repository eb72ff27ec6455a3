/*
 * Shows the account settings once terms are loaded, with a spinner until then. Terms are loaded
 * through TermsLoader at start and again each time the repository's terms-status flow emits, and
 * each result replaces the shared terms state. Load errors go through a wrapper that, on a login
 * mismatch, raises a flag and navigates to the settings page before calling the caller's handler.
 * A separate effect turns that flag into a long toast and then clears it.
 */
package account.settings

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.config.Urls
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.resources3.ColorIds
import app.resources3.DimenIds
import app.terms2.Terms2
import app.user.TermsLoader
import app.user3.UserRepository
import eu.ralravik.multiplatform.user.common.ResponseStatus
import login.currentAccountScreen.getTextFromStatus
import kotlinx.coroutines.launch

@Composable
fun AccountSettingsContent(
    userRepository: UserRepository,
    urls: Urls,
    navigator: Navigator,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    val loginMismatchError = getTextFromStatus(ResponseStatus.LOGIN_MISMATCH)

    val terms = remember { mutableStateOf<Terms2?>(null) }
    val isErrorShown = remember { mutableStateOf(false) }

    // This shadows the onError parameter, and the lambda body still calls the caller's handler.
    // remember keeps the same wrapper until navigator or that handler changes.
    val onError: (ResponseStatus) -> Unit = remember(navigator, onError) {
        {
            if (it == ResponseStatus.LOGIN_MISMATCH) {
                isErrorShown.value = true
                navigator.navigate(NavigationPage.SettingsPage)
            }
            onError()
        }
    }
    // The effect is keyed on the flag, so each change to true starts it. Clearing the flag
    // afterwards lets a later mismatch show the toast again.
    LaunchedEffect(isErrorShown.value) {
        if (isErrorShown.value) {
            Toast.makeText(context, loginMismatchError, Toast.LENGTH_LONG).show()
            isErrorShown.value = false
        }
    }
    // This restarts whenever the stored terms change, so each new terms value starts another load.
    LaunchedEffect(terms.value) {
        TermsLoader.loadTerms(userRepository, this, onError) { terms.value = it }
    }

    // Reload the terms every time the user settings flow emits.
    LaunchedEffect(Unit) {
        launch {
            // This is collected in a child coroutine that is cancelled when the composable leaves
            // composition.
            userRepository.observeTermsStatus().collect {
                TermsLoader.loadTerms(userRepository, this, onError) { terms.value = it }
            }
        }
    }

    val terms0 = terms.value
    // Null terms show the spinner and non-null terms show the settings; switching between them is
    // animated.
    AnimatedContent(terms0) { terms ->
        if (terms != null) {
            AccountSettingsComponent(
                terms = terms,
                urls.accountUrl,
            ) { url ->
                navigator.navigate(NavigationPage.GoToUrl(url))
            }
        } else {
            Box(
                modifier = Modifier
                    .height(Dp(ToolbarSizes.size))
                    .fillMaxWidth()
                    .wrapContentSize()
                    .padding(top = dimensionResource(DimenIds.loadingTopPadding)),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = ColorIds.loadingIndicator),
                )
            }
        }
    }
}
