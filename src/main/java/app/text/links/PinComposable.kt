package app.text.links

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.LocalPinnableContainer

// Keeps the surrounding item pinned in its container while this is in composition.
@Composable
fun PinComposableAndReleaseOnDispose() {
    val controller = LocalPinnableContainer.current
    // Keyed on the container so a new container is pinned and the old pin released.
    DisposableEffect(controller) {
        // With no pinnable container present nothing is pinned and nothing is released on dispose.
        val mpCleaner = controller?.pin()
        onDispose {
            mpCleaner?.release()
        }
    }
}
