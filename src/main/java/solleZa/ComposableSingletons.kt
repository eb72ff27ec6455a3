/*
 * Supplies a ready-made composable lambda for loading states: a Box filling its parent, with a
 * spinner centred inside and tinted from the app colour resources.
 */
package solleZa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources3.ColorIds

/**
 * Full-size loading content with a centered progress indicator.
 */
internal val solleZaLoadingContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // Alignment.Center works only because the indicator is inside the Box scope.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(ColorIds.progressIndicator),
        )
    }
}
