/*
 * Draws a full-width, fixed-height clickable row with a text label and, when an icon is given, a
 * trailing image after a spacer. The image resource comes from ChevronIcon. The enabled flag picks
 * the text color and the selected flag picks the text style. Clicks go through the ripple
 * modifier.
 */
package login.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.text.links.clickableWithLsRippleEffect
import icons.ChevronIcon
import resources.Icon2
import ui.theme.LsTheme

@Composable
fun ButtonsText(
    text: String,
    modifier: Modifier = Modifier,
    icon: Icon2? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Keyed on onClick, so the same wrapper lambda is reused across recompositions until a
    // different onClick arrives, giving the click modifier a stable callback.
    val onClickAction = remember(onClick) { { onClick() } }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ButtonsTextDefaults.height)
            .clickableWithLsRippleEffect(
                onClick = onClickAction
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = if (enabled)
                LsTheme.colors.text.enabled
            else
                LsTheme.colors.text.disabled,
            style = if (selected)
                LsTheme.typography.button.selected
            else LsTheme.typography.button.unselected
        )
        // With a null icon neither the spacer nor the image is emitted, so the row holds only the
        // text.
        icon?.let {
            Spacer(modifier = Modifier.width(ButtonsTextDefaults.iconSpacing))
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(id = ChevronIcon.resolve(it)),
                contentDescription = null,
                modifier = Modifier
                    .size(ButtonsTextDefaults.iconSize)
            )
        }
    }
}
