/*
 * Draws a list row's label block in Compose. A row holds the combined label text, styled by
 * prominence and tone, with optional assets beside it, and an optional caption header sits below.
 * The private helpers derive the header casing and the title color from the same model.
 */
package app.ui.listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.dimens4.AssetsBoundingBoxComponent
import app.ui.listrow2.combineLabels
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel.Prominence
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel.Tone
import ui.theme.LsTheme

@Composable
fun ListRowLabelsComponent(
    model: ListRowLabelsComponentModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(start = LsTheme.spacings.medium),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.xsmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val combinedText = model.combineLabels()
            // The style depends on two things. DOMINANT prominence uses the dominant pair and any
            // other prominence uses the regular pair. Within each pair only EMPHASIS tone gets the
            // emphasis variant; for example, DOMINANT with SECONDARY tone gives plain dominant.
            val textStyle = when (model.prominence) {
                Prominence.DOMINANT -> {
                    when (model.tone) {
                        Tone.EMPHASIS -> LsTheme.typography.listRow.dominantEmphasis
                        else -> LsTheme.typography.listRow.dominant
                    }
                }
                else -> {
                    when (model.tone) {
                        Tone.EMPHASIS -> LsTheme.typography.listRow.emphasis
                        else -> LsTheme.typography.listRow.regular
                    }
                }
            }
            Text(
                text = combinedText,
                color = model.tone.resolveTitleTextColor(),
                style = textStyle,
            )
            // Assets are drawn only when present, after the text inside the same vertically
            // centered row.
            model.assets?.let { assets ->
                AssetsBoundingBoxComponent(model = assets)
            }
        }
        model.headerText()?.let { headerText ->
            Text(
                text = headerText,
                color = LsTheme.colors.text.tertiary,
                style = LsTheme.typography.listRow.caption,
            )
        }
    }
}

/**
 * The header is upper-cased only for DOMINANT rows. A null header stays null, so the caption Text
 * is skipped.
 */
private fun ListRowLabelsComponentModel.headerText(): String? =
    if (prominence == Prominence.DOMINANT) header?.uppercase() else header

@Composable
private fun Tone.resolveTitleTextColor(): Color = when (this) {
    Tone.PRIMARY,
    Tone.EMPHASIS, -> LsTheme.colors.text.primary
    Tone.SECONDARY,
    -> LsTheme.colors.text.secondary
    Tone.WARNING,
    -> LsTheme.colors.text.warning
}
