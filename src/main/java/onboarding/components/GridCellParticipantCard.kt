/*
 * Draws a fixed-height participant card for a grid. The card is a clipped, bordered surface whose
 * border colour shows selection, with a favourite control in the top-end corner, an asset
 * container at the top centre, and name and sport labels at the bottom. Tapping the card passes
 * the participant id, sport id, current selection and team flag to onItemClick, and the caller
 * decides any change of selection. LabelsContainer receives the card's BoxScope so that its column
 * can be aligned inside that Box.
 */
package onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.text.links.withComponentTestTag
import app.ui.actions.FavoriteActionsComponent
import app.ui.dimens4.AssetsContainerComponent
import eu.ralravik.multiplatform.libs.onboarding.model.GridCellParticipantCardComponentModel
import ui.theme.LsTheme
import ui.theme.card

@Composable
fun GridCellParticipantCardComponent(
    model: GridCellParticipantCardComponentModel,
    modifier: Modifier = Modifier,
    onItemClick: (String, Int, Boolean, Boolean) -> Unit = { _,_,_,_ -> }
) {


    // Modifier order matters here. Clip comes before background so the fill follows the card
    // shape. Clickable comes before padding so the whole card, including its padded edge, takes
    // taps. Padding comes last so it only insets the children.
    Box(
        modifier = modifier
            .clip(LsTheme.shapes.card)
            .background(LsTheme.colors.surface.main)
            .border(
                width = GridCellParticipantCardDimens.borderWidth,
                color = if(model.isSelected) LsTheme.colors.primary.main else LsTheme.colors.border.subtle,
                shape = LsTheme.shapes.card
            )
            .height(GridCellParticipantCardDimens.cardHeight)
            // The click handler is recreated when the model, selection state or callback changes
            .clickable(onClick = remember(model, model.isSelected, onItemClick) {
                {
                    // isSelected is the value before the tap, so true here means the card was
                    // already selected when it was tapped.
                    onItemClick(model.configuration.participantId, model.configuration.sportId, model.isSelected, model.configuration.isPlayerInTeam)
                }
            })
            .withComponentTestTag(model)
            .padding(LsTheme.spacings.containerPadding)
    ) {
        // The favourite control mirrors the card's selection state. It gets the container padding
        // twice, once from the card and once from its own modifier, which moves it further in from
        // the top-end corner.
        FavoriteActionsComponent.favoriteActions(
            isSelected = model.isSelected,
            onFavoriteClick = {
                // TODO add action onClick
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(LsTheme.spacings.containerPadding)
                .size(GridCellParticipantCardDimens.favoriteSize)
        )

        // The asset container sits at the top centre, pushed down by sectionSpacing inside the
        // card padding.
        AssetsContainerComponent(
            model = model.assetContainerComponentModel,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = LsTheme.spacings.sectionSpacing)
        )

        // The Box's scope is passed in because align is only available on BoxScope, and
        // LabelsContainer is a plain composable that would not have that scope otherwise.
        LabelsContainer(this,model)
    }
}

@Composable
fun LabelsContainer(boxScope: BoxScope, model: GridCellParticipantCardComponentModel) {

    // with(boxScope) makes align usable on the Column's modifier, which pins the labels to the
    // bottom centre of the card.
    with(boxScope) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = LsTheme.spacings.labelSpacing)
                .height(GridCellParticipantCardDimens.labelsHeight)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The name sits in a fixed-height slot, so names of different lengths keep the sport
            // label at the same vertical position.
            Box(
                modifier = Modifier
                    .height(GridCellParticipantCardDimens.nameHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = model.participantName,
                    modifier = Modifier.fillMaxWidth(),
                    color = LsTheme.colors.text.strong,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = LsTheme.typography.heading.bold
                )
            }
            // The sport label does not fill the width. The Column's horizontal alignment centres
            // it instead.
            Text(
                text = model.sportName,
                color = LsTheme.colors.text.subtle,
                overflow = TextOverflow.Ellipsis,
                style = LsTheme.typography.body.regular
            )
        }
    }


}
