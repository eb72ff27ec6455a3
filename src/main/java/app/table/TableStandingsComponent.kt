/*
 * Draws one standings row. The row is clickable, has a fixed height and has a background that
 * shows whether the model is active. It holds the order cell and the participant on the left, and
 * an optional score followed by value cells on the right. A tap anywhere on the row reports the
 * participant id, while the score component gets the separate onScoreClick callback.
 */
package app.table

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.table.participant.TableParticipantComponent
import app.ui.standings.TableStandingsScoreComponent
import eu.ralravik.multiplatform.components.table.TableStandingsComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import ui.modifier.forComponent
import ui.theme.LsTheme

@Composable
fun TableStandingsComponent(
    model: TableStandingsComponentModel,
    onParticipantClick: (String) -> Unit,
    onScoreClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val rowModifier = modifier.height(TableStandingsDimens.height)
    // Active rows use the highlight colour and the others use the primary background. Both keep
    // the fixed height from rowModifier.
    val participantModifier = if (model.isActive) {
        rowModifier
            .then(Modifier.background(LsTheme.colors.highlight.primary))
    } else {
        rowModifier
            .then(Modifier.background(LsTheme.colors.background.primary))
    }
    val onClick = { onParticipantClick(model.participantId) }

    Row(
        participantModifier
            .clickable(onClick = onClick)
            .forComponent(model),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left group takes all the width the right group leaves. Inside it, the participant
        // takes what remains after the order cell and the spacer, so a long name is squeezed
        // instead of pushing the score aside.
        Row(
            Modifier
                .weight(1f)
                .padding(start = LsTheme.dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TableOrderComponent(model.order)
            Spacer(Modifier.width(LsTheme.dimens.spacing))
            TableParticipantComponent(model.participant, Modifier.weight(1f))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without a score, no score cell is drawn and no space is kept for it.
            model.score?.let {
                TableStandingsScoreComponent(
                    model = it,
                    onScoreClick = onScoreClick,
                )
            }

            // Only the TableValueComponentModel entries of rightContent are drawn, in list order
            // after the score. Entries of any other type are skipped.
            model.rightContent.filterIsInstance<TableValueComponentModel>().forEach {
                TableValueComponent(model = it)
            }
        }
    }
}
