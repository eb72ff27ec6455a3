/*
 * Holds one composable lambda, created once with the object, that callers can reuse as a loading
 * placeholder. Its indicator color is resolved from a color resource each time it composes.
 */
package matchreport

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import resources.R

object MatchReportSingletons {
  // Loading state: a progress indicator centered in a full-width box.
  val content: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
      // The Box only fills the width and wraps its height, so in practice the indicator is
      // centered horizontally.
      CircularProgressIndicator(
        modifier = Modifier.align(Alignment.Center),
        color = colorResource(R.color.loading_indicator),
      )
    }
  }
}
