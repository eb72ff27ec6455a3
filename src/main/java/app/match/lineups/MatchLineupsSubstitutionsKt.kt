/*
 * Shows the substitutions block of a lineup. It draws a divider, then a column holding a title
 * header, a section header and one row per substitution model. Taps on a row go to the caller's
 * playerTapped with the id the row supplies.
 */
package app.match.lineups

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.lineups.substitutions.SubstitutionsRow
import app.ui.headers.HeadersListSectionDefaultComponent as SubstitutionsDescription
import androidx.compose.material3.Divider
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsSubstitutionsComponentModel
import headercomponents.HeadersListMainComponent as SubstitutionsTitle
import ui.theme.LsTheme as AppTheme

@Composable
fun MatchLineupsSubstitutionsComponent(
    model: MatchLineupsSubstitutionsComponentModel,
    playerTapped: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The divider is emitted outside the column, so the caller's modifier and the background
    // colour do not apply to it.
    Divider()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.backgrounds.matchListBackgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SubstitutionsTitle(
            model = model.header,
        )
        SubstitutionsDescription(
            model = model.section,
        )
        // Rows appear in list order. An empty list leaves only the two headers.
        model.rows.forEach { substitutionRowModel ->
            SubstitutionsRow(
                model = substitutionRowModel,
                navigateToPlayerPage = playerTapped,
            )
        }
    }
}
