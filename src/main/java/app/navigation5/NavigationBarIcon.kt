@file:JvmName("NavigationBarIcon")

package app.navigation5

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A navigation bar icon from a drawable resource, in the default tint; Java composable lambdas
 * (BackIconComposable) call it with their composer.
 */
@Composable
fun NavigationBarIcon(@DrawableRes icon: Int, contentDescription: String) {
    Icon(painterResource(icon), contentDescription)
}
