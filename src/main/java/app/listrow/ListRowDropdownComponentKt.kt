/*
 * Draws a tappable list row with a label and a trailing icon, and an optional divider under it.
 * The row keeps no selection state of its own: a tap reports the row's value and the flipped
 * selection flag through onClick, and the caller must pass in an updated model for the icon tint
 * to change. Styling comes only from model flags and LsTheme tokens.
 */
package app.listrow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.config.AppConfigHolder
import app.dividers.DividerType
import dividers.DividersSeparatorComponent
import app.ui.modifier.clickableWithLsRippleEffect
import app.ui.resources.iconResource
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowDropdownComponentModel

/**
 * Sample model whose constructor arguments are positional, so their order must match the model's
 * constructor. It is a top-level property, so AppConfigHolder is read once, when the file's class
 * is first initialized.
 */
val exampleModel = ListRowDropdownComponentModel(
    "Example Item",
    AppConfigHolder.instance.config().value(),
    ListRowDropdownComponentModel.Status.ENABLED,
    false,
    false,
    true,
    "",
)

@Composable
fun ListRowDropdownComponent(
    model: ListRowDropdownComponentModel,
    onClick: (value: String, isSelected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is added to the caller's modifier, so it covers both the row and the divider.
    Column(
        modifier = modifier.background(LsTheme.colors.background.default),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithLsRippleEffect(
                    onClick = {
                        onClick(model.value, !model.isSelected)
                    }
                )
                .padding(
                    horizontal = LsTheme.spacings.m,
                    vertical = LsTheme.spacings.s,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(start = LsTheme.spacings.xxs, end = LsTheme.spacings.s)
                    .weight(1f),
                text = model.label,
                style = if (model.isHighlighted) LsTheme.typography.body.bold else LsTheme.typography.body.regular,
                color = LsTheme.colors.textDefault.color(),
            )

            Icon(
                painter = painterResource(iconResource(model.icon)),
                contentDescription = null,
                modifier = Modifier
                    .padding(LsTheme.spacings.xxs)
                    .size(LsTheme.spacings.iconSize),
                tint = if (model.isSelected) {
                    LsTheme.colors.textDefault.color()
                } else {
                    LsTheme.colors.textDefault.supporting()
                },
            )
        }
        // The divider sits in the Column below the clickable Row, so it is not part of the tap
        // area.
        if (model.showDivider) {
            DividersSeparatorComponent(
                model = DividersSeparatorComponentModel(DividerType.PRIMARY_NO_PADDING),
            )
        }
    }
}
