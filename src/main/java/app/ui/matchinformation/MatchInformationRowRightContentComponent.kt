/*
 * Renders one right-side entry of a match-information row: the name in strong primary text aligned
 * to the end, followed by an optional flag drawn in an asset bounding box.
 */
package app.ui.matchinformation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.ui.dimens4.AssetsBoundingBoxComponent
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel

@Composable
fun MatchInformationRowRightContentComponent(
    model: MatchInformationRowRightContentComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 gives the name whatever width the gap and flag leave, and end alignment
        // keeps the text against the gap side.
        Text(
            text = model.name,
            modifier =
            Modifier
                .weight(1f),
            style = AppTheme.typography.body.strong,
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.End,
        )
        Spacer(modifier = Modifier.width(AppTheme.spacings.large))
        // Without a flag, the large spacer is still drawn, so the name ends short of the row's end
        // by that gap.
        model.flag?.let { flag ->
            AssetsBoundingBoxComponent(
                model = flag,
                modifier = Modifier.testTag("FLAG_TAG"),
            )
        }
    }
}
