/*
 * Renders one head-to-head match row. The row shows fixed-width left content, a participant block
 * that fills the rest of the width, a spacer and a right-hand stack, with an optional info box
 * underneath. The public composable builds one modifier chain for the row container and hands the
 * model to the private content row. That chain sets a minimum height, a highlight or normal
 * background, a click that reports the event id, end padding and withModel. The separator is drawn
 * outside that container, so it gets no row background and does not react to taps.
 */
package dimens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRowH2HComponentModel
import dividers.DividersSeparatorComponent
import ui.components.match.MatchLeftContentComponent
import ui.infobox.MatchInfoBoxComponent
import app.text.links.withComponentTestTag as withModel
import ui.theme.LsTheme

@Composable
private fun H2HRowContent(
    model: MatchRowH2HComponentModel,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        MatchLeftContentComponent(model.leftContent, Modifier.width(MatchRowH2HDimens.leftContentWidth))
        // Weight 1f gives the participant block whatever width is left after the fixed left
        // content, the spacer and the right stack are measured.
        MatchH2HParticipantComponent(model.participantContent, Modifier.weight(1f))
        Spacer(Modifier.width(LsTheme.dimens.spacing))
        MatchH2HRightStackComponent(model.rightContent)
    }
}

@Composable
fun MatchRowH2HComponent(
    model: MatchRowH2HComponentModel,
    onItemClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and clickable come before padding, so the colour and the tap area both cover the
    // end padding too.
    val rowModifier = modifier
        .heightIn(min = MatchRowH2HDimens.minHeight)
        .let {
            if (model.isHighlighted) {
                it.background(LsTheme.colors.highlight.background)
            } else {
                it.background(LsTheme.colors.surface.rowBackground)
            }
        }
        .clickable { onItemClicked(model.eventId) }
        .padding(end = LsTheme.dimens.horizontalPadding)
        .withModel(model)

    Column {
        Column(modifier = rowModifier) {
            H2HRowContent(model)
            // Copying the property to a local lets Kotlin smart-cast it to non-null inside the
            // check.
            val infoBox = model.infoBox
            if (infoBox != null) {
                MatchInfoBoxComponent(
                    infoBox,
                    Modifier
                        .fillMaxWidth()
                        .padding(start = LsTheme.dimens.horizontalPadding, bottom = LsTheme.dimens.bottomPadding),
                )
            }
        }
        // Placed in the outer column, after the styled container, so the divider spans the row
        // without its highlight or click handling.
        if (model.hasBottomSeparator) {
            DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        }
    }
}
