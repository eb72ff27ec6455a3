/*
 * Builds and remembers a login client whose error handler reports every error value to onAnalytics
 * and shows message as a short toast unless the value is "CANCELED".
 */
package app.ui.compose

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import login.LoginClient
import login.LoginClientFactory

@Composable
fun rememberSocialLoginState(
  provider: LoginClientFactory,
  activity: Activity,
  message: String,
  onAnalytics: (String) -> Unit = {},
  loginCallback: OnLogin
): LoginClient {
  val onError = { errorAnalyticsValue: String ->
    onAnalytics(errorAnalyticsValue)
    if (errorAnalyticsValue != "CANCELED") {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
  }
  // remember has no keys, so the client and the handler it captured are created once and kept
  // across recompositions.
  return remember {
    provider.createLogin(activity, onError, loginCallback)
  }
}
