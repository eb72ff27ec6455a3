/*
 * Draws a 28 dp tall text button with a label and an optional 6 dp gap plus 14 dp chevron. Unlike
 * the large variant, the row is always clickable. It takes its test tag either from the caller or
 * from the model. Typography follows `type`, and `isInverted` selects one colour for both the
 * label and the icon.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import icons.ChevronIcon
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme

@Composable
fun ButtonsTextSmallComponent(
    model: ButtonsTextSmallComponentModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    // The ripple click is attached unconditionally; this model is not checked for any clickable
    // flag.
    val baseModifier = modifier
        .height(28.dp)
        .clickableWithRippleEffect(onClick = onClick)
        .then(
            if (testTag != null) {
                Modifier.withTestTag(checkNotNull(testTag))
            } else {
                Modifier.withComponentTestTag(model)
            }
        )
    Row(
        modifier = baseModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val label = model.text
        val textStyle = if (model.type == ButtonsTextSmallComponentModel.Type.PRIMARY) {
            AppTheme.typography.buttons.smallPrimary
        } else {
            AppTheme.typography.buttons.smallSecondary
        }
        // Here inverted maps to the primary text colour and normal to secondary, the reverse of
        // the large button's mapping.
        val textColor = if (model.isInverted) {
            AppTheme.colors.text.primary
        } else {
            AppTheme.colors.text.secondary
        }
        Text(
            text = label,
            color = textColor,
            style = textStyle,
        )
        if (model.hasDropdown) {
            Spacer(
                modifier = Modifier.width(6.dp),
            )
            // The chevron asset is read from the same shared config as the large button, so both
            // sizes show the same icon.
            val dropDownIcon = ChevronIcon.resolve(AppConfigHolder.getInstance().dropdownIcon)
            val iconColor = if (model.isInverted) {
                AppTheme.colors.text.primary
            } else {
                AppTheme.colors.text.secondary
            }
            Icon(
                painter = painterResource(dropDownIcon),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = iconColor,
            )
        }
    }
}
