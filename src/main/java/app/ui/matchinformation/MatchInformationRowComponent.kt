/*
 * Draws one match-information row: an optional left item, a fixed gap, then a right-aligned column
 * that fills the remaining width and stacks the right entries. Horizontal and top padding come
 * from theme spacings, and the bottom padding comes from MatchInformationRowDefaults.
 */
package app.ui.matchinformation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel

@Composable
fun MatchInformationRowComponent(
    model: MatchInformationRowComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(
                start = AppTheme.spacings.small,
                top = AppTheme.spacings.medium,
                end = AppTheme.spacings.small,
                bottom = MatchInformationRowDefaults.bottomPadding,
            ),
    ) {
        // When leftContent is null, no left item is drawn, but the medium spacer below still is,
        // so the column always starts after that gap.
        model.leftContent?.let { leftContent ->
            MatchInformationRowLeftContentComponent(
                model = leftContent,
                modifier = Modifier.withTestTag("LEFT_CONTENT"),
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.spacings.medium))
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            // mapIndexed is used only for its index, and its list of results is discarded. With
            // three entries, spacers go before the second and third only, giving two gaps; an
            // empty list leaves the column empty.
            model.rightContent.mapIndexed { index, rightContent ->
                if (index > 0) {
                    Spacer(
                        modifier = Modifier
                            .height(AppTheme.spacings.large)
                            .withTestTag("SPACER"),
                    )
                }
                MatchInformationRowRightContentComponent(model = rightContent)
            }
        }
    }
}
