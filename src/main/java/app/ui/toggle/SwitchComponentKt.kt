/*
 * The switch holds no state of its own. The caller owns checked, and onValueChange receives the
 * requested new value, so the thumb moves only after the caller updates checked. Passing enabled =
 * false blocks interaction and switches the drawing to the disabled colour set.
 */
package app.ui.toggle

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SwitchDefaults as SwitchColorDefaults
import ui.theme.LsTheme as AppTheme

// Material switch wrapped to its content size and coloured from the app theme.
@Composable
fun SwitchComponent(
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The caller's modifier comes first in the chain, followed by wrapContentWidth and
    // wrapContentHeight. Only the listed colours come from AppTheme, and the rest keep
    // SwitchDefaults values. The unchecked border uses the same primary border colour whether the
    // switch is enabled or disabled.
    Switch(
        checked = checked,
        onCheckedChange = onValueChange,
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        enabled = enabled,
        colors = SwitchColorDefaults.colors(
            uncheckedBorderColor = AppTheme.colors.border.primary,
            disabledUncheckedBorderColor = AppTheme.colors.border.primary,
            checkedThumbColor = AppTheme.colors.switch.checkedThumb,
            checkedTrackColor = AppTheme.colors.switch.checkedTrack,
            uncheckedThumbColor = AppTheme.colors.switch.uncheckedThumb,
            uncheckedTrackColor = AppTheme.colors.switch.uncheckedTrack,
            disabledUncheckedThumbColor = AppTheme.colors.switch.disabledUncheckedThumb,
            disabledUncheckedTrackColor = AppTheme.colors.switch.disabledUncheckedTrack,
            disabledCheckedThumbColor = AppTheme.colors.switch.disabledCheckedThumb,
            disabledCheckedTrackColor = AppTheme.colors.switch.disabledCheckedTrack,
        ),
    )
}
