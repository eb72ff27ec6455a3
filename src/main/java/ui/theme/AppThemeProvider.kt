package ui.theme

import androidx.compose.runtime.Composable

/**
 * Wraps content composed outside a themed screen (skeletons, views hosting Compose) in the app
 * theme. The palette follows the night mode of the configuration, which the app's dark-mode setting
 * drives.
 */
@Composable
fun AppThemeProvider(content: @Composable () -> Unit) {
    LsTheme(content = content)
}
