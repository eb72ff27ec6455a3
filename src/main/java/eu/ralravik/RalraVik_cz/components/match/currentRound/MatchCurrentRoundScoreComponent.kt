/*
 * Draws one round's score as a bordered, rounded box holding the home score, a colon delimiter,
 * the away score and an optional trailing row of badges. DelimiterText wraps a medium-header Text
 * for the colon. Each side of the score is drawn by MatchCurrentRoundScoreLabelComponent, and each
 * badge by BadgesCurrentRoundComponent.
 */
package eu.ralravik.RalraVik_cz.components.match.currentRound

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.ui.badges.BadgesCurrentRoundComponent
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreComponentModel
import ui.theme.LsTheme

/**
 * The colour defaults to the theme's primary text colour but can be overridden per call.
 */
@Composable
fun DelimiterText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LsTheme.colors.text.primary
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = LsTheme.typography.header.medium
    )
}

@Composable
fun MatchCurrentRoundScoreComponent(
    model: MatchCurrentRoundScoreComponentModel,
    modifier: Modifier = Modifier
) {
    // The border comes before padding in the chain, so the outline sits on the outer edge and the
    // padding lies inside it. The outline is spacings.o wide with corners rounded by spacings.q.
    Row(
        modifier = modifier
            .border(
                LsTheme.spacings.o,
                LsTheme.colors.background.primary,
                RoundedCornerShape(LsTheme.spacings.q)
            )
            .padding(horizontal = LsTheme.spacings.q, vertical = LsTheme.spacings.p),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MatchCurrentRoundScoreLabelComponent(model.homeScore)
        // The test tag lets UI tests find the colon apart from the two score labels.
        DelimiterText(
            modifier = Modifier.testTag("SCORE_DELIMITER"),
            text = ":"
        )
        MatchCurrentRoundScoreLabelComponent(model.awayScore)

        // With an empty badge list, the whole badge row is skipped, so no spacings.q start padding
        // is left after the away score.
        if (model.badges.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(start = LsTheme.spacings.q),
                horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.q)
            ) {
                // Badges are drawn in list order, each tagged "BADGE", so tests can count them.
                model.badges.forEach {
                    BadgesCurrentRoundComponent(
                        model = it,
                        modifier = Modifier.testTag("BADGE"),
                    )
                }
            }
        }
    }
}
