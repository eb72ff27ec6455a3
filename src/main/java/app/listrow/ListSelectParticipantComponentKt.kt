/*
 * Draws one line with a participant's name and, when there is one, their image right after it. A
 * disabled participant is shown at half opacity.
 */
package app.listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import app.ui.dimens4.AssetsBoundingBoxComponent
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.listRow.ListSelectParticipantComponentModel

@Composable
fun ListSelectParticipantComponent(model: ListSelectParticipantComponentModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.then(if (model.isDisabled) Modifier.alpha(0.5f) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = model.name,
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.body.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // When imageModel is null, no image is drawn and no spacedBy gap is added after the name.
        model.imageModel?.also {
            AssetsBoundingBoxComponent(it)
        }
    }
}
