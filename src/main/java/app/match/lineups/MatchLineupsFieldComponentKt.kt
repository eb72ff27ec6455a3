/*
 * Renders a lineups field: a tinted field image, optional average-rating badges in opposite
 * corners, and two stacked halves of participant rows drawn over it. MatchLineupsFieldComponent
 * layers these inside a width-capped box. Each half goes through Rows, which spreads its rows
 * evenly down the half, then through MatchLineup, which gives every slot in a row an equal share
 * of the width. Null slots become fixed-height spacers so the other slots keep their positions.
 * Slots that carry a participant id pass that id to playerTapped when clicked.
 */
package app.match.lineups

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.lineups.substitutions.MatchLineupsParticipantFieldComponent
import app.text.links.clickableWithLsRippleEffect
import app.text.links.conditionalParamIsNotNull
import app.text.links.PinComposableAndReleaseOnDispose
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesRatingComponent
import eu.ralravik.multiplatform.components.match.lineups.MatchLineupsFieldComponentModel
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantFieldComponentModel
import ui.theme.LsTheme

@Composable
fun MatchLineupsFieldComponent(
  model: MatchLineupsFieldComponentModel,
  playerTapped: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  PinComposableAndReleaseOnDispose()
  Box(
    modifier = modifier
      .background(LsTheme.colors.backgrounds.lineupsField)
      .fillMaxWidth()
      .withComponentTestTag(model),
    contentAlignment = Alignment.Center,
  ) {
    // The width cap keeps the field bounded on wide screens, and the outer box's centre alignment
    // keeps the capped field in the middle.
    Box(modifier = Modifier.widthIn(max = MatchLineupsFieldDimensions.maxFieldWidth)) {
      // FillHeight scales the image to the box height, and the tint recolours the field lines with
      // the theme colour.
      Image(
        painter = painterResource(model.field),
        contentDescription = null,
        modifier = Modifier
          .padding(LsTheme.spacings.fieldPadding)
          .fillMaxSize(),
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(LsTheme.colors.tints.lineupsFieldLines),
      )
      // Box draws later children on top, so the badges appear over the image and the rows appear
      // over both.
      AverageRatings(model)
      // matchParentSize sizes the column to the box after the other children are measured, so the
      // column never makes the box larger.
      Column(
        modifier = Modifier
          .matchParentSize()
          .padding(LsTheme.spacings.lineupsPadding)
      ) {
        // Both halves take weight 1f and so split the height left after the spacer; a 600dp column
        // with a 16dp spacer gives each half 292dp.
        Rows(model.topRows, playerTapped, Modifier.weight(1f))
        Spacer(Modifier.height(LsTheme.spacings.fieldPadding))
        // The offset only moves where the bottom half is drawn and does not change how the space
        // is shared.
        Rows(
          model.bottomRows,
          playerTapped,
          Modifier
            .weight(1f)
            .offset(y = MatchLineupsFieldDimensions.bottomRowsOffset)
        )
      }
    }
  }
}

@Composable
fun Rows(
  rows: List<List<MatchLineupsParticipantFieldComponentModel?>>,
  playerTapped: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.SpaceEvenly,
  ) {
    // Each inner list becomes one row, and an empty outer list leaves the column empty.
    for (row in rows) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
      ) {
        MatchLineup(row, playerTapped)
      }
    }
  }
}

@Composable
fun RowScope.MatchLineup(
  results: List<MatchLineupsParticipantFieldComponentModel?>,
  playerTapped: (String) -> Unit,
) {
  // A gap is added only before slots after the first, so n slots get n-1 gaps; four slots get
  // three spacers, and the remaining width is split four ways.
  results.forEachIndexed { index, model ->
    if (index != 0) {
      Spacer(Modifier.width(MatchLineupsFieldDimensions.participantSpacing))
    }
    Box(modifier = Modifier.weight(1f, fill = true)) {
      MatchLineupsParticipantField(model, playerTapped)
    }
  }
}

@Composable
fun BoxScope.AverageRatings(
  model: MatchLineupsFieldComponentModel,
) {
  // A null rating draws no badge, and the other badge still shows.
  model.topAverageRating?.let {
    BadgesRatingComponent(
      it,
      Modifier
        .align(Alignment.TopStart)
        .padding(LsTheme.spacings.ratingPadding)
    )
  }
  model.bottomAverageRating?.let {
    BadgesRatingComponent(
      it,
      Modifier
        .align(Alignment.BottomEnd)
        .padding(LsTheme.spacings.ratingPadding)
    )
  }
}

@Composable
fun BoxScope.MatchLineupsParticipantField(
  model: MatchLineupsParticipantFieldComponentModel?,
  playerTapped: (String) -> Unit,
) {
  // A null slot keeps a fixed height so it still holds vertical space in its row.
  model?.let {
    MatchLineupsParticipantFieldComponent(
      model = it,
      // Only players with a participant id can be tapped.
      modifier = Modifier
        .align(Alignment.Center)
        .conditionalParamIsNotNull(it.configuration?.participantId) { participantId ->
          val onClick = remember(playerTapped, participantId) { { playerTapped(participantId) } }
          // The click lambda is remembered with playerTapped and participantId as keys, so it is
          // rebuilt only when one of them changes.
          clickableWithLsRippleEffect(bounded = false, onClick = onClick)
        },
    )
  } ?: Spacer(Modifier.height(MatchLineupsFieldDimensions.emptyParticipantHeight))
}
