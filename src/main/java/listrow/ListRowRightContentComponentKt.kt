/*
 * Draws the trailing element of a list row by choosing a composable from the RightContentModel
 * subtype: an icon, a read-only switch, or a pair of match-count badges. The outer Box carries the
 * caller's modifier and a test tag from the model, so each branch renders inside one tagged
 * container. Switch colors come from the AppConfigHolder colors, resolved through colorResource on
 * each composition.
 */
package listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badges.ui.BadgesMatchCountComponent
import components.utils.extensions.testTag
import app.config.AppConfigHolder
import valvano.components.model.colorResource
import icon.ImageSizeComponent as IconComponent

@Composable
fun ListRowRightContentComponent(model: RightContentModel, modifier: Modifier = Modifier) {
    Box(modifier = modifier.testTag(model)) {
        // Since RightContentModel is sealed, these three branches cover every subtype, and a new
        // subtype needs its own branch here.
        when (model) {
            is RightContentModel.Icon -> IconComponent(model.icon)
            is RightContentModel.Switch -> SwitchRightContent(model)
            is RightContentModel.Badge -> BadgesMatchCountRightContent(model)
        }
    }
}

@Composable
private fun BadgesMatchCountRightContent(badge: RightContentModel.Badge, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val liveMatches = badge.liveMatches
        // The live count is optional. When liveMatches is null, only the all-matches badge shows;
        // otherwise the live badge comes first, 8 dp before it.
        if (liveMatches != null) {
            BadgesMatchCountComponent(liveMatches)
        }
        BadgesMatchCountComponent(badge.allMatches)
    }
}

/**
 * A null isOn counts as off, so isOn = null draws an unchecked switch. isDisabled = true switches
 * to the disabled colors, and the unchecked border keeps the same color whether the switch is
 * enabled or disabled.
 */
@Composable
fun SwitchRightContent(model: RightContentModel.Switch, modifier: Modifier = Modifier) {
    // The switch only shows the state; changes are handled by the row's click.
    Switch(
        checked = model.isOn == true,
        onCheckedChange = null,
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        enabled = !model.isDisabled,
        colors = SwitchDefaults.colors(
            uncheckedBorderColor = colorResource(AppConfigHolder.colors.switchBorder),
            disabledUncheckedBorderColor = colorResource(AppConfigHolder.colors.switchBorder),
            checkedThumbColor = colorResource(AppConfigHolder.colors.switchCheckedThumb),
            checkedTrackColor = colorResource(AppConfigHolder.colors.switchCheckedTrack),
            uncheckedThumbColor = colorResource(AppConfigHolder.colors.switchUncheckedThumb),
            uncheckedTrackColor = colorResource(AppConfigHolder.colors.switchUncheckedTrack),
            disabledUncheckedThumbColor = colorResource(AppConfigHolder.colors.switchDisabledUncheckedThumb),
            disabledUncheckedTrackColor = colorResource(AppConfigHolder.colors.switchDisabledUncheckedTrack),
            disabledCheckedThumbColor = colorResource(AppConfigHolder.colors.switchDisabledCheckedThumb),
            disabledCheckedTrackColor = colorResource(AppConfigHolder.colors.switchDisabledCheckedTrack),
        ),
    )
}
