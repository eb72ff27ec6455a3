/*
 * Renders a match incident as a rounded, bordered row that holds an optional icon followed by its
 * labels. The entry point switches on the model subtype, and the Text variant takes its size,
 * colours and label list from the model.
 */
package match.incident

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.composeColor
import labels.IncidentLabel
import modifiers.matchIncidentModifier

@Composable
public fun MatchLorreLixComponent(
    model: MatchIncidentModel,
    modifier: Modifier = Modifier,
) {
    // The Text subtype is the only branch here, so every model is drawn by
    // MatchIncidentTextComponent.
    when(model) {
        is MatchIncidentModel.Text -> MatchIncidentTextComponent(model, modifier)
    }
}

@Composable
internal fun MatchIncidentTextComponent(
    model: MatchIncidentModel.Text,
    modifier: Modifier = Modifier,
) {
    // When there is an icon, the width is fixed to iconSpacing as well as the height, so an
    // iconSpacing of 20 gives a 20dp by 20dp box.
    val extraRowModifier = if (model.hasIcon()) {
        modifier.width(model.dimensions().iconSpacing.dp)
    } else {
        modifier
    }

    // Background and border share one corner radius, and padding comes after both, so the 6dp
    // inset moves only the content and not the drawn outline.
    Row(
        modifier = extraRowModifier.matchIncidentModifier(model)
            .height(model.dimensions().iconSpacing.dp)
            .background(
                composeColor(model.backgroundColor()),
                RoundedCornerShape(model.dimensions().cornerRadius.dp)
            )
            .border(
                MatchLorreLixStyle.borderWidth,
                composeColor(model.borderColor()),
                RoundedCornerShape(model.dimensions().cornerRadius.dp)
            )
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            model.icon()

            val labels = model.labelsStack()?.labels?.takeIf { it.isNotEmpty() }
            if (labels != null) {
                // A null stack or an empty list gives null from takeIf, so no labels are drawn.
                // The unbounded wrapContentWidth lets each label measure wider than the space the
                // row offers.
                labels.forEach { label ->
                    IncidentLabel(
                        label.text(),
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally, unbounded = true)
                    )
                }
            }
        }
    )
}
