/*
 * Renders one list row at least 48dp tall. A column carries the model's background colour and test
 * tag, and holds a row of left and right content with an optional padding spacer below it. onClick
 * is handed to conditionalParamIsNotNull with clickableIfNotNull as its block, so the click
 * modifier goes on the right content only, not the whole row, and the handler runs through
 * invokeAction.
 */
package listrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTagWithId
import valvano.components.utils.colorResource
import spacing.PaddingStyleComponent

@Composable
fun ListRowActionItemComponent(
    model: ListRowUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier
            .heightIn(48.dp)
            .background(colorResource(model.backgroundColor))
            .testTagWithId(model.testId),
        Arrangement.Center,
        Alignment.Start
    ) {
        Row(
            Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterVertically
        ) {
            // Weight 1f lets the left side fill whatever width the right content leaves, so the
            // right content keeps its measured width and long labels shrink instead.
            ListRowLeftContentComponent(model.leftContent, Modifier.weight(1f))
            ListRowRightContent(
                model.rightContent,
                Modifier.conditionalParamIsNotNull(onClick) { clickableIfNotNull(it) }
            )
        }
        model.paddingStyle?.let { PaddingStyleComponent(it) }
    }
}

fun Modifier.clickableIfNotNull(onClick: (() -> Unit)): Modifier =
    clickable {
        invokeAction(onClick)
    }

fun invokeAction(onClick: () -> Unit) {
    onClick()
}
