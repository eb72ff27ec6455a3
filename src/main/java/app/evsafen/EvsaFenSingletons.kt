/*
 * Holds one shared composable lambda that shows a circular loading spinner. The spinner is centred
 * in a full-width Box and coloured with the odds loading indicator colour resource.
 */
package app.evsafen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import resources.R

public object EvsaFenSingletons {
    public val loadingIndicator: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.odds_loading_indicator)
            )
        }
    }
}
