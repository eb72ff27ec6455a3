/*
 * Provides a fixed Compose loading screen: a progress spinner centered in a box that fills all
 * available space, tinted with the loading indicator color resource.
 */
package app.fragment.injection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ColorIds

internal object RoundByRoundComposables {
    val content: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(ColorIds.loadingIndicator),
            )
        }
    }
}
