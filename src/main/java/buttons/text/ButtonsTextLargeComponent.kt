/*
 * Draws a 48 dp tall text button as a row: a label, and when the model asks for it, a 6 dp gap and
 * a trailing chevron icon. The model drives everything. `type` picks the typography, `isInverted`
 * picks one colour shared by the label and the icon, and `isClickable` decides whether the row
 * reacts to taps at all. The row, gap and icon carry the tags CONTAINER, SPACER and DROPDOWN for
 * UI tests.
 */
package buttons.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextLargeComponentModel
import icons.ChevronIcon
import components.utils.extensions.clickableWithRippleEffect
import ui.theme.LsTheme as AppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ButtonsTextLargeComponent(
    model: ButtonsTextLargeComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val baseModifier = modifier
        .height(48.dp)
        .run {
            // When `isClickable` is false, `onClick` is never attached, so passing a callback has
            // no effect.
            if (model.isClickable) {
                this.clickableWithRippleEffect(onClick = onClick)
            } else {
                // Not clickable: touch events are passed on unconsumed
                this.pointerInteropFilter { false }
            }
        }
        .testTag("CONTAINER")
    Row(
        modifier = baseModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = model.text
        // Only PRIMARY gets the primary style; every other type falls through to the secondary
        // style.
        val textStyle = if (model.type == ButtonsTextLargeComponentModel.Type.PRIMARY) {
            AppTheme.typography.buttons.largePrimary
        } else {
            AppTheme.typography.buttons.largeSecondary
        }
        // Inverted buttons use the secondary text colour and normal ones the primary colour; the
        // icon below repeats this choice so both always match.
        val textColor = if (model.isInverted) {
            AppTheme.colors.text.secondary
        } else {
            AppTheme.colors.text.primary
        }
        Text(
            text = label,
            color = textColor,
            style = textStyle,
        )
        if (model.hasDropdown) {
            Spacer(
                modifier = Modifier
                    .width(6.dp)
                    .testTag("SPACER"),
            )
            // The chevron asset comes from the app-wide config singleton on each composition, so
            // changing `dropdownIcon` there changes every button's chevron.
            val dropDownIcon = ChevronIcon.resolve(AppConfigHolder.getInstance().dropdownIcon)
            val iconColor = if (model.isInverted) {
                AppTheme.colors.text.secondary
            } else {
                AppTheme.colors.text.primary
            }
            // A null content description marks the chevron as decorative, leaving the label as the
            // only text for accessibility services.
            Icon(
                painter = painterResource(dropDownIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .testTag("DROPDOWN"),
                tint = iconColor,
            )
        }
    }
}
