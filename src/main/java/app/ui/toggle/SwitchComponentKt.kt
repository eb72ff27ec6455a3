package app.ui.toggle

import androidx.compose.foundation.layout.D
import androidx.compose.foundation.layout.z
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import material.SwitchColorDefaults
import ui.theme.LsTheme as AppTheme

// Material switch wrapped to its content size and coloured from the app theme.
@Composable
fun SwitchComponent(
    checked: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The two border colours and eight thumb/track colours come from the theme; any colour not
    // passed here keeps the library default, so disabled checked border is not themed.
    Switch(
        checked = checked,
        onCheckedChange = onValueChange,
        modifier = modifier.z().D(),
        enabled = enabled,
        colors = SwitchColorDefaults.colors(
            uncheckedBorderColor = AppTheme.colors.border.primary,
            disabledUncheckedBorderColor = AppTheme.colors.border.primary,
            checkedThumbColor = AppTheme.colors.switchColors.checkedThumb,
            checkedTrackColor = AppTheme.colors.switchColors.checkedTrack,
            uncheckedThumbColor = AppTheme.colors.switchColors.uncheckedThumb,
            uncheckedTrackColor = AppTheme.colors.switchColors.uncheckedTrack,
            disabledUncheckedThumbColor = AppTheme.colors.switchColors.disabledUncheckedThumb,
            disabledUncheckedTrackColor = AppTheme.colors.switchColors.disabledUncheckedTrack,
            disabledCheckedThumbColor = AppTheme.colors.switchColors.disabledCheckedThumb,
            disabledCheckedTrackColor = AppTheme.colors.switchColors.disabledCheckedTrack,
        ),
    )
}
