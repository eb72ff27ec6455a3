/*
 * Lays out a row's labels as a column with the title and an optional subtitle, inset 6dp from the
 * start, followed by an optional badge placed 8dp after it.
 */
package listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import app.ui.actions.ActionIconComponent as BadgeComponent
import components.utils.extensions.testTagWithId

@Composable
fun ListRowLabelsComponent(model: ListRowLabelsModel, modifier: Modifier = Modifier) {
    Row(
        modifier.testTagWithId(model.testId),
        Arrangement.spacedBy(8.dp, Alignment.Start),
        Alignment.CenterVertically
    ) {
        Column(
            Modifier.padding(start = 6.dp),
            Arrangement.spacedBy(4.dp),
            Alignment.Start
        ) {
            AttributedText(
                model.title,
                maxLines = if (model.singleLine) 1 else Int.MAX_VALUE,
                overflow = if (model.singleLine)
                    TextOverflow.Ellipsis else TextOverflow.Clip
            )
            // A subtitle, when present, is always one ellipsized line, whatever singleLine says.
            model.subtitle?.let {
                AttributedText(
                    it,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        model.badge?.let { BadgeComponent(it) }
    }
}
