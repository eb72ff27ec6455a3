/*
 * Draws a dropdown footer: a clickable row holding the model's title and a tinted chevron, with a
 * primary divider under it. A tap goes through notifyItemClicked, which hands the caller the
 * model's id. The caller's modifier is applied to the row only, so the divider keeps its own
 * layout. Spacing, text colour and typography come from LsTheme, and the chevron's tint comes from
 * the app config.
 */
package ui.components.footers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.config.AppConfigHolder
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import divider.DividerStyle
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.footers.FootersDropdownComponentModel
import icons.ChevronIcon
import ui.theme.LsTheme

/**
 * The Kotlin build of FootersDropdownComponentKt.kt (a decompiled body that writes its layout nodes through the
 * compose runtime's Updater, which Kotlin source cannot call): a clickable row with the title and the chevron,
 * then a divider. A click reports the model's id.
 */
@Composable
fun FootersDropdownComponent(
    model: FootersDropdownComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        // The clickable modifier comes before the padding, so the ripple and the tap area cover
        // the padded space as well as the content.
        Row(
            modifier = modifier
                .clickableWithLsRippleEffect(onClick = { notifyItemClicked(onClick, model) })
                .padding(LsTheme.spacings.default)
                .withComponentTestTag(model),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = model.title, color = LsTheme.colors.text.primary, style = LsTheme.typography.body.regular)
            // The title has no weight, so the chevron sits right after the text rather than at the
            // row's end.
            Spacer(Modifier.width(LsTheme.spacings.default))
            // The box adds the footer's icon padding around the image, while the image keeps its
            // fixed size.
            Box(Modifier.wrapContentSize().padding(FootersDropdownDimens.iconPadding), contentAlignment = Alignment.Center) {
                // The drawable is chosen by ChevronIcon from the model's icon, and the content
                // description is null.
                Image(
                    painter = painterResource(ChevronIcon.resolve(model.icon)),
                    contentDescription = null,
                    modifier = Modifier.size(FootersDropdownDimens.iconSize),
                    colorFilter = ColorFilter.tint(colorResource(AppConfigHolder.instance.colors.dropdownIconColor)),
                )
            }
        }
        // The divider sits outside the row, so it is neither clickable nor affected by the
        // caller's modifier.
        DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
    }
}

/**
 * This runs on every tap of the row.
 */
fun notifyItemClicked(onClick: (String) -> Unit, model: FootersDropdownComponentModel) {
    // Reports only the model id, not the whole model.
    onClick.invoke(model.id)
}
