/*
 * Shows two participants from the model in a modal. One row has their assets around a large score
 * text. A second row has their names, each shown in bold when the model flags that side as winner.
 * Both rows put the away side on the left and the home side on the right. A tap on an asset
 * becomes onParticipantClick with that side's id from the model, so the participant row itself
 * never sees ids.
 */
package app.navigation.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.text.links.withComponentTestTag
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDrawComponentModel
import ui.theme.LsTheme

@Composable
internal fun NavigationBarModalDrawComponent(
    model: NavigationBarModalDrawComponentModel,
    onParticipantClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bottom padding and test tag cover the whole block; spacedBy puts itemSpacing only
    // between the two rows.
    Column(
        modifier = modifier
            .padding(bottom = LsTheme.spacings.contentPadding)
            .withComponentTestTag(model),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.itemSpacing),
    ) {
        // Despite their names, homeName and awayName hold the scores; the real names are read
        // below from model.homeName and model.awayName.
        val homeModel = model.homeParticipant
        val homeName = model.homeScore
        val awayModel = model.awayParticipant
        val awayName = model.awayScore
        ScoreBoxModalParticipantsComponent(
            homeModel = homeModel,
            homeName = homeName,
            awayModel = awayModel,
            awayName = awayName,
            onHomeClick = { onParticipantClick(model.homeId) },
            onAwayClick = { onParticipantClick(model.awayId) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The parameter names do not match the values: the first label gets the away name with
        // isAwayWinner and the second the home name with isHomeWinner, so the left label is on the
        // away asset's side.
        ScoreBoxModalNamesComponent(
            homeScoreLabel = model.awayName,
            drawScoreLabel = model.isAwayWinner,
            homeCrestLabel = model.homeName,
            drawCrestLabel = model.isHomeWinner,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A fixed-width, centred label of at most two lines, with an ellipsis beyond that; isEmphasis
 * chooses bold over regular body text.
 */
@Composable
private fun ScoreBoxModalLabel(text: String, isEmphasis: Boolean) {
    val textStyle =  if (isEmphasis) {
        LsTheme.typography.body.bold
    } else {
        LsTheme.typography.body.regular
    }
    Text(
        modifier = Modifier.width(NavigationBarDimens.largeDialogWidth.dp),
        text = text,
        color = LsTheme.colors.content.neutral,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = textStyle,
    )
}

@Composable
private fun ScoreBoxModalNamesComponent(
    homeScoreLabel: String,
    drawScoreLabel: Boolean,
    homeCrestLabel: String,
    drawCrestLabel: Boolean,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the two fixed-width labels to opposite edges inside the horizontal
    // padding.
    Row (
        modifier = modifier.padding(horizontal = LsTheme.spacings.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) { 
        ScoreBoxModalLabel(homeScoreLabel, drawScoreLabel)
        ScoreBoxModalLabel(homeCrestLabel, drawCrestLabel) }
}

@Composable
private fun ScoreBoxModalParticipantsComponent(
    homeModel: AssetsContainerComponentModel,
    homeName: String,
    awayModel: AssetsContainerComponentModel,
    awayName: String,
    onHomeClick: () -> Unit,
    onAwayClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The away participant is laid out first, the home participant last.
    Row(
        modifier = modifier
            .padding(horizontal = NavigationBarDimens.smallDialogWidth.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AssetsContainerComponent(awayModel, onClick = onAwayClick)
        // The score puts the away score first, so awayScore "1" and homeScore "2" give "1-2".
        // weight(1F) lets it fill all the width left between the two assets.
        Text(
            text = "$awayName-$homeName",
            modifier = Modifier
                .padding(horizontal = LsTheme.spacings.contentPadding)
                .weight(1F),
            color = LsTheme.colors.content.neutral,
            textAlign = TextAlign.Center,
            style = LsTheme.typography.score.large,
        )
        AssetsContainerComponent(homeModel, onClick = onHomeClick)
    }
}
