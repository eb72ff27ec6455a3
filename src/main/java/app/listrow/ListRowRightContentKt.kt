/*
 * Renders the trailing part of a list row from a model whose subtype decides what is drawn.
 * ListRowRightContentComponent switches on that subtype and passes each case to a small
 * composable. Only the Switch and Button cases receive the caller's callbacks. Every variant
 * except the switch and the button tags its root with withComponentTestTag, using its own model.
 * Nothing here holds state: content comes from the model, and colours, spacing and type come from
 * LsTheme.
 */
package app.listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.actions.ActionIconComponent
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.ui.toggle.SwitchComponent
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import ui.theme.LsTheme

@Composable
fun VariantTrailingActions(
    actions: ListRowRightContentComponentModel.TrailingActions,
    modifier: Modifier = Modifier,
) {
    // The favourite icon comes first and the trailing icon second, separated by itemSpacing and
    // centred vertically.
    Row(
        modifier = modifier withComponentTestTag actions,
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionIconComponent(actions.iconFavorite)
        ActionIconComponent(actions.iconTrailing)
    }
}

@Composable
fun ListRowRightContentComponent(
    model: ListRowRightContentComponentModel,
    modifier: Modifier = Modifier,
    isDimmed: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // isDimmed reaches only PlainLabel, the callbacks reach only Switch and Button, and PlainLabel
    // and Participants ignore the caller's modifier.
    when (model) {
        is ListRowRightContentComponentModel.None -> {
            // No Content
        }

        is ListRowRightContentComponentModel.Switch -> {
            // The checked state comes from model.isOn, so a toggle changes nothing on screen until
            // the caller supplies an updated model. A null onCheckedChange becomes a no-op, and
            // isDisabled is inverted to give enabled.
            SwitchComponent(
                modifier = modifier,
                checked = model.isOn,
                onValueChange = onCheckedChange ?: {},
                enabled = model.isDisabled.not(),
            )
        }

        is ListRowRightContentComponentModel.PlainLabel -> {
            PlainLabel(model, isDimmed)
        }

        is ListRowRightContentComponentModel.Participants -> {
            Participants(model)
        }

        is ListRowRightContentComponentModel.Button -> {
            VariantButton(
                button = model,
                modifier = modifier,
                onClick = onClick,
            )
        }

        is ListRowRightContentComponentModel.Icon -> {
            VariantIcon(
                icon = model,
                modifier = modifier,
            )
        }

        is ListRowRightContentComponentModel.More -> {
            VariantMore(
                more = model,
                modifier = modifier,
            )
        }

        is ListRowRightContentComponentModel.Select -> {
            VariantSelect(
                select = model,
                modifier = modifier,
            )
        }
        is ListRowRightContentComponentModel.TrailingActions -> {
            VariantTrailingActions(model, modifier)
        }
    }
}

@Composable
fun Participants(
    participants: ListRowRightContentComponentModel.Participants,
) {
    // The participant column is wrapped in its own LsTheme block rather than relying on the theme
    // around the row.
    LsTheme {
        Column(
            modifier = Modifier withComponentTestTag participants,
            verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each participant model becomes one ListSelectParticipantComponent, in list order; an
            // empty list gives an empty column.
            participants.participants.forEach { model ->
                ListSelectParticipantComponent(model)
            }
        }
    }
}

@Composable
fun PlainLabel(
    label: ListRowRightContentComponentModel.PlainLabel,
    isDimmed: Boolean,
) {
    val textStyle = LsTheme.typography.body.regular
    // Dimming only lowers the alpha of the primary text colour: dimmed text is drawn at 0.5 and
    // normal text at 1.0.
    val color = LsTheme.colors.text.primary.copy(alpha = if (isDimmed) 0.5f else 1.0f)
    Text(
        modifier = Modifier withComponentTestTag label,
        text = label.label,
        color = color,
        style = textStyle,
    )
}

@Composable
fun VariantButton(
    button: ListRowRightContentComponentModel.Button,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick becomes a no-op. The disabled colours match the enabled ones, so a disabled
    // button would look the same as an enabled one. The height is fixed at 32dp while the width
    // follows the label.
    Button(
        onClick = onClick ?: {},
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonColors(
            containerColor = LsTheme.colors.button.primary.background.enabled,
            contentColor = LsTheme.colors.button.primary.foreground.enabled,
            disabledContainerColor = LsTheme.colors.button.primary.background.enabled,
            disabledContentColor = LsTheme.colors.button.primary.foreground.enabled,
        ),
    ) {
        // The label is uppercased before display, so "edit" is shown as "EDIT".
        Text(
            text = button.label.uppercase(),
            style = LsTheme.typography.button.smallPrimary,
        )
    }
}

@Composable
fun VariantIcon(
    icon: ListRowRightContentComponentModel.Icon,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is kept and the icon model's test tag is added to it.
    ActionIconComponent(
        iconModel = icon.icon,
        modifier = modifier withComponentTestTag icon,
    )
}

@Composable
fun VariantMore(
    more: ListRowRightContentComponentModel.More,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier withComponentTestTag more,
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text is drawn in the secondary colour and placed before the icon.
        Text(
            text = more.text,
            color = LsTheme.colors.text.secondary,
            style = LsTheme.typography.body.small,
        )

        ActionIconComponent(iconModel = more.icon)
    }
}

@Composable
fun VariantSelect(
    select: ListRowRightContentComponentModel.Select,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier withComponentTestTag select,
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.selectSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The asset is optional. When it is null only the text is drawn, and no gap appears
        // because spacedBy adds space only between children.
        select.asset?.let { AssetsBoundingBoxComponent(model = it) }
        Text(
            text = select.text,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.body.small,
        )
    }
}
