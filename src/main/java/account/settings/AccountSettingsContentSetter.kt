/*
 * Attaches the account settings composable to an existing ComposeView, passing every argument
 * straight through; calling install again replaces that view's content.
 */
package account.settings

import androidx.compose.ui.platform.ComposeView
import app.config.Urls
import app.navigation6.Navigator
import app.user3.UserRepository

object AccountSettingsContentSetter {
    fun install(
        userRepository: UserRepository,
        accountSettings: ComposeView,
        urls: Urls,
        navigator: Navigator,
        onError: () -> Unit,
    ) {
        accountSettings.setContent {
            AccountSettingsContent(userRepository, urls, navigator, onError)
        }
    }
}
