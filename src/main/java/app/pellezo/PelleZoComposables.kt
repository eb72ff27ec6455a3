/*
 * Holds a reusable composable lambda that shows a progress spinner. Callers can pass it wherever a
 * @Composable () -> Unit slot is expected.
 */
package app.pellezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ColorIds

object PelleZoComposables {

    // Loading indicator centered in the available width
    val PelleZo: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The Box fills the width but wraps its height, so Alignment.Center centres the
            // spinner horizontally within that width. Its colour comes from the loadingIndicator
            // resource.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = ColorIds.loadingIndicator)
            )
        }
    }
}
