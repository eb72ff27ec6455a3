/*
 * Wraps the Material 3 Checkbox at a fixed 20dp size with a test tag and theme colours; it keeps
 * no state of its own, so the box only changes when the caller updates checked from
 * onCheckedChange.
 */
package app.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonsCheckboxComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Starts from the default colours and replaces them with theme values: unchecked boxes and
    // their checkmark are transparent, so only the border shows; a disabled checked box is filled
    // with the disabled outline colour, while a disabled indeterminate border uses the disabled
    // selection colour instead.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier
            .size(20.dp)
            .withTestTag("ButtonsCheckbox"),
        enabled = enabled,
        colors = CheckboxDefaults.colors().copy(
            checkedCheckmarkColor = AppTheme.colors.content.onBrandRed,
            checkedBoxColor = AppTheme.colors.selection.checked,
            checkedBorderColor = AppTheme.colors.selection.checked,
            uncheckedCheckmarkColor = Color.Transparent,
            uncheckedBoxColor = Color.Transparent,
            uncheckedBorderColor = AppTheme.colors.outline.enabled,
            disabledCheckedBoxColor = AppTheme.colors.outline.disabled,
            disabledUncheckedBoxColor = Color.Transparent,
            disabledIndeterminateBoxColor = Color.Transparent,
            disabledBorderColor = AppTheme.colors.outline.disabled,
            disabledUncheckedBorderColor = AppTheme.colors.outline.disabled,
            disabledIndeterminateBorderColor = AppTheme.colors.selection.disabled,
        )
    )
}
