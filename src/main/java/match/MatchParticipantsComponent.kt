/*
 * Stacks the home and away participant rows 4dp apart. It works out one shared badge spacing so
 * both titles start at the same x position. When the style's `colspan` is set, it becomes the
 * column's minimum width in dp.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag

@Composable
fun MatchParticipantsComponent(model: FlexibleType, modifier: Modifier = Modifier) {
    val colspan = model.style.colspan
    Column(
        modifier = modifier
            .testTag(model)
            .conditionalParamIsNotNull(colspan) { widthIn(min = it.dp) },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both participants share the widest badge width so their texts line up
        val spacing = maxOf(
            model.home.badge?.size?.width ?: 0,
            model.away.badge?.size?.width ?: 0,
        )
        // Example: a home badge 20 wide and no away badge give a spacing of 20. The away row then
        // reserves 20dp plus 8dp. If neither side has a badge width, the spacing is 0 and no gap
        // is reserved.
        MatchParticipantComponent(model.home, spacing)
        MatchParticipantComponent(model.away, spacing)
    }
}
