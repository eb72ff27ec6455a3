package app.match.lineups

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lineups.substitutions.MatchLineupsSubstitutionsRowComponent
import descriptions.SubstitutionsDescription
import dividers.Divider
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsSubstitutionsComponentModel
import headers.SubstitutionsTitle
import ui.theme.LsTheme as AppTheme

/**
 * Lists the substitutions under a title and description; every row reports taps through the same
 * playerTapped callback.
 */
@Composable
fun MatchLineupsSubstitutionsComponent(
    model: MatchLineupsSubstitutionsComponentModel,
    playerTapped: (id: Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The divider is emitted outside the Column, so it does not get the modifier or the
    // background.
    Divider()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.backgrounds.matchListBackgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubstitutionsTitle(
            titleKey = model.title,
        )
        SubstitutionsDescription(
            substitutionsKey = model.substitutionsText,
        )
        // One row per substitution in list order; an empty list leaves only the title and
        // description.
        model.substitutions.forEach { substitutionRowModel ->
            MatchLineupsSubstitutionsRowComponent(
                model = substitutionRowModel,
                playerTapped = playerTapped,
            )
        }
    }
}
