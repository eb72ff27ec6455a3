/*
 * Draws the statistic value cell of a ranked row. The cell is a 26dp-high centred box. Depending
 * on the EventModel subtype, it holds either text or a badge. Text values go through TextValue,
 * which shows the text on a single line, ellipsized, over an optional rounded background.
 */
package Rz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import badges.ui.BadgeComponent
import resources.BackgroundColor
import valvano.components.model.resourceColor
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag

@Composable
fun TablePlayerStatisticsValueComponent(model: EventModel, modifier: Modifier = Modifier) {
    Box(
        // wide values get a fixed width
        modifier = modifier.testTag(model).height(26.dp)
            .then(if (model.isWide()) Modifier.width(78.dp) else Modifier),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
        content = {
            when (model) {
                is EventModel.Text -> TextValue(model = model)
                is EventModel.Badge -> BadgeComponent(model.getBadge())
            }
        }
    )
}

/**
 * Draws a text statistic. When the text is too long, it is cut to one line with an ellipsis
 * instead of wrapping, because wrapping would spill out of the fixed 26dp height.
 */
@Composable
fun TextValue(model: EventModel.Text) {
    // resourceColor needs the Android context to turn a BackgroundColor into a real colour, so the
    // context is read here, during composition.
    val context = LocalContext.current
    // The background lambda takes a non-null BackgroundColor. When the model has no colour, only
    // the padded text is drawn, with no background.
    Box(
        modifier = Modifier.conditionalParamIsNotNull(model.getColor()) { color: BackgroundColor ->
            background(resourceColor(color, context), RoundedCornerShape(4.dp))
        },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
        content = {
            AttributedText(
                model.getText(),
                modifier = Modifier.padding(4.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    )
}
