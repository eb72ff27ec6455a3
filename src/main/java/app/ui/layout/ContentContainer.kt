package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.LsTheme

/**
 * Fills the space it is given and draws the tab content in it, in the app's theme (the content's
 * components read its colours and types, as the other tabs' screens give them with LsTheme).
 */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    LsTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
