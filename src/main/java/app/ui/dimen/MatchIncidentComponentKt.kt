/*
 * Renders one match incident from a MatchIncidentComponentModel. An empty incident becomes a
 * centered label in a fixed-width row, while a real incident becomes a row of optional time text,
 * optional incident info and a stack of labels. Trailing-aligned incidents reuse the same molecule
 * under a right-to-left layout direction, so the row is mirrored without a second layout. The
 * onClick callback is handed down unchanged from the entry point to every label, and LabelText
 * makes a label clickable only when that label carries a participant id.
 */
package app.ui.dimen

import ui.theme.LsTheme

import app.text.links.clickableWithLsRippleEffect
import app.text.links.withTestTag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import eu.ralravik.multiplatform.components.match.incident.MatchIncidentComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelStackBottomContentComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentsLabelsStackComponentModel

import model.IncidentAlignment

import app.ui.compose.AutoSizeText
import app.ui.compose.FontSizeRange

import ui.tokens.DimensionTokens

/**
 * The when covers both model subtypes shown here, and only real incidents get the small top gap.
 */
@Composable
internal fun MatchIncidentComponentLive3(
    model: MatchIncidentComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (model) {
        is MatchIncidentComponentModel.MatchEmptyIncident -> Empty(
            model, modifier
        )

        is MatchIncidentComponentModel.MatchIncident -> {
            // The top padding is chained after the caller's modifier, so whatever the caller set
            // is applied first, outside the gap.
            MatchIncident(
                model, onClick, modifier.padding(top = LsTheme.getSpacings().gapSmall)
            )
        }
    }
}

@Composable
private fun Empty(
    incident: MatchIncidentComponentModel.MatchEmptyIncident,
    modifier: Modifier = Modifier
) {
    // The width is fixed to emptyIncidentSize whatever the label length, with the label centered
    // inside it.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.width(LsTheme.getSpacings().emptyIncidentSize),
    ) {
        Text(
            text = incident.label,
            style = LsTheme.getTypography().getLabel().getRegular(),
        )
    }
}

@Composable
private fun MatchIncident(
    incident: MatchIncidentComponentModel.MatchIncident, onClick: (String) -> Unit, modifier: Modifier = Modifier
) {
    // Only LEADING is drawn as-is; every other alignment value falls into the right-to-left
    // branch.
    when (incident.alignment) {
        IncidentAlignment.LEADING -> {
            MatchIncidentMolecule(
                incident = incident,
                onClick = onClick,
                modifier = modifier.withTestTag("LEFT_ALIGNED")
            )
        }

        else -> {
            // Under Rtl, the Row lays children out from the right edge, so the time ends up
            // rightmost and the labels extend leftward. Start and end paddings also swap sides.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                MatchIncidentMolecule(
                    incident = incident,
                    onClick = onClick,
                    modifier = modifier.withTestTag("RIGHT_ALIGNED")
                )
            }
        }
    }
}

@Composable
private fun MatchIncidentMolecule(
    incident: MatchIncidentComponentModel.MatchIncident, onClick: (String) -> Unit, modifier: Modifier = Modifier
) {

    // Children appear in order: time, incident info, labels. Time and info are skipped when null,
    // but the label stack is always composed.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        incident.timeText?.let {
            Time(
                it,
            )
        }
        incident.incidentInfo?.let {
            MatchLorreLix(
                model = it,
                modifier = Modifier.withTestTag("TIME_TEXT")
            )
        }
        // In LEADING this gives a small gap on the left and a tiny gap on the right of the stack;
        // under Rtl the two gaps trade sides.
        MatchIncidentsLabelsStackComponent(
            model = incident.labels, onClick = onClick, modifier = Modifier.padding(
                start = LsTheme.getSpacings().gapSmall,
                end = LsTheme.getSpacings().gapTiny
            )
        )
    }
}

@Composable
private fun MatchIncidentsLabelsStackComponentTopTexts(
    model: MatchIncidentsLabelsStackComponentModel,
    onClick: (String) -> Unit
) {
    // Main text, trailing labels and trailing text share one row aligned on their bottom edges,
    // and any null part is simply left out.
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom
    ) {
        // The end gap separates the main text from whatever follows it in the row.
        model.topContentMainText?.let { allLabels ->
            LabelText(
                model = allLabels,
                onClick = onClick,
                modifier =Modifier
                    .padding(end=LsTheme.getSpacings().gapSmall)
                    .withTestTag("TOP_MAIN_TEXT"),
            )
        }
        model.trailingLabels?.let { assisText1 ->
            LabelStackBottomContent(
                model = assisText1,
                onClick = onClick,
            )
        }
        model.topContentTrailingText?.let { allLabels ->
            LabelText(
                model = allLabels,
                onClick = onClick,
                modifier =Modifier.withTestTag("TOP_TRAILING_TEXT"),
            )
        }

    }
}

@Composable
private fun MatchIncidentsLabelsStackComponent(
    model: MatchIncidentsLabelsStackComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = modifier
    ) {
        MatchIncidentsLabelsStackComponentTopTexts(
            model = model,
            onClick = onClick
        )
        // Bottom labels reuse the same three-part row as the trailing labels in the top row,
        // placed under it in the column.
        model.bottomLabels?.let { assistText ->
            LabelStackBottomContent(
                model = assistText,
                onClick = onClick,
            )
        }
    }
}


@Composable
private fun Time(
    text: String
) {
    // The time is held to a single line at a fixed height of HeaderDimens.headerHeight dp, and
    // AutoSizeText is given the textSizeXs to textSizeL range to size it within that space.
    AutoSizeText(
        text = text,
        fontSizeRange = FontSizeRange(
            min = DimensionTokens.textSizeXs, max = DimensionTokens.textSizeL
        ),
        style = LsTheme.getTypography().getLabel().getMedium().copy(textDirection = TextDirection.Content),
        color = LsTheme.getColors().getText().getSecondary(),
        modifier = Modifier
            .padding(LsTheme.getSpacings().gapTiny)
            .height(
                HeaderDimens.headerHeight.dp
            )
            .withTestTag("TIME_TEXT"),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@Composable
private fun LabelStackBottomContent(
    model: MatchIncidentLabelStackBottomContentComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first text, separator and second text are each optional. If all three are null, the Row
    // is empty.
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom, modifier = modifier
    ) {
        model.firstText?.let {
            LabelText(
                model = it,
                onClick = onClick,
                modifier = Modifier.withTestTag("ASSIST_TEXT"),
            )
        }
        model.separator?.let {
            // The separator gets a tiny gap on both sides, so it sits evenly between the two
            // texts.
            LabelText(
                model = it,
                onClick = onClick,
                modifier = Modifier
                    .padding(horizontal = LsTheme.getSpacings().gapTiny)
                    .withTestTag("ASSIST_TEXT_SPACER"),
            )
        }
        model.secondText?.let {
            LabelText(
                model = it,
                onClick = onClick,
                modifier = Modifier.withTestTag("ASSIST_TEXT_2"),
            )
        }
    }
}

@Composable
private fun LabelText(
    model: MatchIncidentLabelComponentModel,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A single line with ellipsis truncates long labels instead of wrapping them, so every label
    // stays one row high. Content direction keeps each label's reading order independent of the
    // mirrored layout.
    Text(
        text = model.text,
        style = style(model).copy(textDirection = TextDirection.Content),
        color = textColor(model),
        modifier = modifier.clickableParticipant(model.participantConfiguration?.participantId, onClick),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * With an id such as "p1", a tap calls onClick("p1"). With a null id the composed part adds
 * nothing, so the label is not clickable.
 */
private fun Modifier.clickableParticipant(
    participantId: String?, onClick: (String) -> Unit
) = composed {
    participantId?.let { participantId ->
        clickableWithLsRippleEffect  { onClick.invoke(participantId) }
    } ?: this
}

@Composable
private fun textColor(model: MatchIncidentLabelComponentModel): Color {
    // PRIMARY and HIGHLIGHTED share the primary text color, so HIGHLIGHTED differs from PRIMARY
    // only through the typography chosen in style. The when has no else, so a new Style value must
    // be added here.
    return when (model.style) {
        MatchIncidentLabelComponentModel.Style.PRIMARY, MatchIncidentLabelComponentModel.Style.HIGHLIGHTED -> LsTheme.getColors().getText().getPrimary()
        MatchIncidentLabelComponentModel.Style.SECONDARY -> LsTheme.getColors().getText().getSecondary()
    }
}

@Composable
private fun style(model: MatchIncidentLabelComponentModel): TextStyle {
    // Only HIGHLIGHTED gets its own typography. PRIMARY and SECONDARY both fall to the default
    // style and are told apart only by textColor.
    return when (model.style) {
        MatchIncidentLabelComponentModel.Style.HIGHLIGHTED -> LsTheme.getTypography().getLabel().getHighlighted()
        else -> LsTheme.getTypography().getLabel().getDefault()
    }
}
