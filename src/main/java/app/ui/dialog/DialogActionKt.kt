/*
 * Draws a dialog action label as uppercased text, using the theme's link colour and bold body
 * style, centred vertically within a fixed-height row.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LsTheme as AppTheme

@Composable
fun DialogAction(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then the fixed 48 dp height, and the padding is
    // applied inside that height. With 10 dp of vertical padding on each side, 48 - 20 leaves 28
    // dp for the text.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 0.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Kotlin's uppercase() is locale-invariant, so the label's casing does not change with the
        // device language.
        Text(
            text = text.uppercase(),
            color = AppTheme.colors.text.link,
            style = AppTheme.typography.body.bold
        )
    }
}
