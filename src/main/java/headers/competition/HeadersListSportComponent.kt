/*
 * Draws a sport header as a full-width row 32dp high, with the model's background, padding and
 * test tag. Inside the row, a 16dp icon comes first and the title follows, 12dp apart, aligned to
 * the start and centered vertically.
 */
package headers.competition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import components.utils.extensions.background
import components.utils.extensions.testTagWithId

@Composable
fun HeadersListSportComponent(
  model: HeadersListSportComponentModel,
  modifier: Modifier = Modifier,
) {

  // The caller's modifier is applied first, and the background comes before the padding, so the
  // color fills the padded area. With 8dp of vertical padding, the 32dp height leaves 16dp for
  // content, which matches the icon size.
  Row(modifier = modifier
    .fillMaxWidth()
    .height(32.dp)
    .background(model.backgroundColor)
    .padding(horizontal = 16.dp, vertical = 8.dp)
    .testTagWithId(model.testId()),
    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically) {
    AttributedImage(model.icon, Modifier.size(16.dp))
    AttributedText(model.title)
  }
}
