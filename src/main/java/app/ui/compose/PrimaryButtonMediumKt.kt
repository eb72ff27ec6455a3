/*
 * Draws a Material 3 button with 8 dp rounded corners, no elevation and the theme's primary button
 * colours. Its label is shown upper-cased and bold in the theme's medium button text style.
 */
package app.ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPair
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import ui.theme.LsTheme as AppTheme

@Composable
fun PrimaryButtonMedium(
  onClick: () -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: ColorPair = AppTheme.colors.button.primary
) {
  // Only the container colours come from colors. The label colour is always the theme's primary
  // button content colour.
  val buttonColors =
    ButtonDefaults.buttonColors(
      containerColor = colors.background.enabled,
      disabledContainerColor = colors.background.disabled
    )
  Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = RoundedCornerShape(8.dp),
    colors = buttonColors,
    elevation = null
  ) {
    // Kotlin's uppercase() is locale-invariant, so the label is capitalised the same way on every
    // device locale.
    Text(
      text = text.uppercase(),
      modifier = Modifier.wrapContentSize(),
      color = AppTheme.colors.buttonContent.primary,
      fontWeight = FontWeight.Bold,
      style = AppTheme.typography.button.medium
    )
  }
}
