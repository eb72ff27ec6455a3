/*
 * Holds one shared composable: a progress spinner centred in a box that fills all the space it is
 * given.
 */
package app.match.commentary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ColorIds

object QuanoLinSingletons {
    // Loading indicator centered in the whole available space.
    val commentaryContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The colour is read from resources during composition, so it follows the current
            // configuration.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = ColorIds.loading_indicator)
            )
        }
    }
}
