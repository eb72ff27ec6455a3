package app.ui.binders

import androidx.compose.runtime.Composable
import org.koin.compose.KoinContext

/**
 * Gives a composable hosted in a list row what the app's screens have around them: the Koin
 * context that its koinInject() calls read.
 */
@Composable
fun ProvideDependencies(content: @Composable () -> Unit) {
    KoinContext(content = content)
}
