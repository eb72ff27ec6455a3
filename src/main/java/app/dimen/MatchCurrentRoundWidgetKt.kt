/*
 * Draws a match current-round widget as a column. A full-width, test-tagged header sits on top,
 * and the round's score list sits below it.
 */
package app.dimen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.withTestTag
import app.ui.headers.HeadersListSectionDefaultComponent
import eu.ralravik.RalraVik_cz.components.match.currentRound.MatchCurrentRoundScoreListComponent as MatchCurrentRoundFooter
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundWidgetComponentModel
import ui.theme.LsTheme

@Composable
public fun MatchCurrentRoundWidget(
    model: MatchCurrentRoundWidgetComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The header's bottom section padding is the only gap between it and the score list. The
        // "HEADER" tag lets UI tests find it.
        HeadersListSectionDefaultComponent(
            model.header,
            Modifier
                .fillMaxWidth()
                .padding(bottom = LsTheme.dimens.sectionPadding)
                .withTestTag("HEADER"),
        )
        // The score list is inset on both sides by the section padding, and its bottom padding
        // closes off the widget.
        MatchCurrentRoundFooter(
            model.scoreList,
            Modifier.padding(
                start = LsTheme.dimens.sectionPadding,
                end = LsTheme.dimens.sectionPadding,
                bottom = LsTheme.dimens.bottomPadding,
            ),
        )
    }
}
