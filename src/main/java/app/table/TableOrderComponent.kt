/*
 * Draws the order cell of a table row. TableOrderComponent picks a look from the model's type and
 * mostly delegates to OrderComponent, a box with a fixed height and a minimum width that centres
 * its text. Of all the types, only STANDINGS and GENERAL with a non-null color get a rounded
 * filled background with bold inverse text.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.table.TableOrderComponentModel
import ui.modifier.forComponent
import ui.theme.LsTheme
import ui.theme.colorOf
import ui.theme.rounded

@Composable
fun OrderComponent(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = LsTheme.colors.content.primary,
    style: TextStyle = LsTheme.typography.body.regular,
) {
    // The height is fixed but the width only has a floor, so longer text makes the box wider
    // instead of being cut to the minimum.
    Box(
        modifier
            .height(OrderComponentDimens.height)
            .defaultMinSize(minWidth = OrderComponentDimens.minWidth),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 1.dp),
            color = textColor,
            style = style,
        )
    }
}

@Composable
fun TableOrderComponent(
    model: TableOrderComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, extended by forComponent with the model, applies only to the outer
    // box. Each branch below builds its own modifier from a fresh Modifier.
    val cellModifier = modifier.forComponent(model)

    Box(cellModifier, Alignment.Center) {
        when (model.type) {
            // Dismissed rows show plain secondary-coloured text without OrderComponent's fixed
            // height and minimum width.
            TableOrderComponentModel.Type.DISMISSED -> Text(
                text = model.text,
                style = LsTheme.typography.body.regular,
                color = LsTheme.colors.content.secondary,
            )

            // Live keeps the sized box and default style, and changes only the text colour.
            TableOrderComponentModel.Type.LIVE -> OrderComponent(
                text = model.text,
                modifier = Modifier,
                textColor = LsTheme.colors.content.live,
            )

            TableOrderComponentModel.Type.STANDINGS,
            TableOrderComponentModel.Type.GENERAL,
                -> {
                // A non-null color is turned into the fill through colorOf. Clip comes before
                // background, so the fill follows the rounded shape. A null color falls back to
                // the plain sized box with default colours.
                model.color?.let {
                    OrderComponent(
                        text = model.text,
                        modifier = Modifier
                            .clip(LsTheme.shapes.rounded)
                            .background(colorOf(it)),
                        textColor = LsTheme.colors.content.inverse,
                        style = LsTheme.typography.body.bold
                    )
                } ?: OrderComponent(
                    text = model.text,
                    modifier = Modifier,
                )
            }

            // EMPTY draws nothing, so the outer box keeps only its modifier's size and styling.
            TableOrderComponentModel.Type.EMPTY -> Unit
        }
    }
}
