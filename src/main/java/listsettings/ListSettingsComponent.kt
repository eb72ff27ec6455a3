/*
 * Draws one settings list row: an optional icon and a title with an optional subtitle on the left,
 * and a switch on the right. ListSettingsComponent supplies the switch and the toggle callback to
 * the private SettingsRow, which lays out the row and passes the text to TextContent. The caller
 * owns the checked state. Tapping the row and flipping the switch both only report a new value
 * through changeState, so the switch moves only when the caller passes an updated checked back in.
 */
package listsettings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.R
import app.text.links.clickableWithLsRippleEffect
import app.ui.toggle.SwitchComponent
import ui.theme.LsTheme
import ui.tokens.DimensionTokens
import ui.tokens.TypographyTokens

/**
 * The enabled flag does three things here: it controls whether the row reacts to taps, whether the
 * switch is active, and whether the title is drawn bold.
 */
@Composable
fun ListSettingsComponent(
    title: String,
    subtitle: String?,
    checked: Boolean,
    changeState: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    showDivider: Boolean = false,
) {
    // Runs inside LsTheme, whose colorPalette TextContent reads for its text colours.
    LsTheme {
        // A row tap sends the negation of the current value, the same value the switch would
        // report. For example, checked = true sends false. Because clickable is set to enabled, a
        // disabled row ignores taps.
        SettingsRow(
            iconRes = iconRes,
            title = title,
            subtitle = subtitle,
            clickable = enabled,
            content = {
                SwitchComponent(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.list_settings_padding_horizontal)),
                    checked = checked,
                    onValueChange = { changeState(it) },
                    enabled = enabled,
                )
            },
            modifier = modifier,
            onClick = { changeState(!checked) },
            enabled = enabled,
        )
    }
}

/**
 * Lays out a full-width row. The icon and text sit on the left, and the caller-given content sits
 * at the right end.
 */
@Composable
private fun SettingsRow(
    @DrawableRes iconRes: Int?,
    title: String,
    subtitle: String?,
    clickable: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(
                other = if (clickable) {
                    // Click handling and its ripple are chained only when clickable is true.
                    // Otherwise the bare Modifier adds nothing to the chain.
                    Modifier.clickableWithLsRippleEffect(
                        onClick = onClick,
                    )
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight(1f) gives this inner row all the width left after content. The trailing
        // switch keeps its natural size, and long text stays to its left. The
        // wrapContentWidth(Start) call keeps the icon and text pinned left within that space.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .wrapContentWidth(Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn only when iconRes is non-null, so a row without one starts
            // directly with the text.
            iconRes?.let { res ->
                Image(
                    painter = painterResource(id = res),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.list_settings_icon_padding))
                        .size(DimensionTokens.iconSize),
                )
            }
            TextContent(title, subtitle, enabled)
        }
        // The trailing slot comes last in the outer Row, so SpaceBetween pushes it to the right
        // edge.
        content()
    }
}

@Composable
private fun TextContent(
    title: String,
    subtitle: String?,
    enabled: Boolean,
) {
    Column(modifier = Modifier.wrapContentHeight()) {
        // The title uses the bold family when enabled and the regular family when disabled. This
        // is the only visual cue of the disabled state in the text.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.list_settings_padding_horizontal),
                // the title is spaced from the top only when a subtitle follows
                top = subtitle?.let { dimensionResource(R.dimen.list_settings_padding_vertical) } ?: 0.dp,
            ),
            fontFamily = if (enabled) TypographyTokens.boldFontFamily else TypographyTokens.regularFontFamily,
            fontSize = DimensionTokens.titleFontSize,
            lineHeight = DimensionTokens.titleLineHeight,
            color = LsTheme.colorPalette.surface.onSurfaceStrong,
        )
        // The subtitle's bottom padding uses the same vertical dimension as the title's top
        // padding, so a two-line block gets equal spacing above and below.
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.list_settings_subtitle_padding_top),
                    start = dimensionResource(R.dimen.list_settings_padding_horizontal),
                    bottom = dimensionResource(R.dimen.list_settings_padding_vertical),
                ),
                fontFamily = TypographyTokens.regularFontFamily,
                fontSize = DimensionTokens.subtitleFontSize,
                lineHeight = DimensionTokens.subtitleLineHeight,
                color = LsTheme.colorPalette.surface.onSurfaceWeak,
            )
        }
    }
}
