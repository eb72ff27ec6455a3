/*
 * Draws the stage cell of a match row at a fixed height, choosing by model subtype among live
 * texts, a secondary label or an additional label. Each branch applies the model's trailing
 * padding as end padding. Live models show one or two rows, and each row may end in a blinking
 * apostrophe. The blink runs on a coroutine that flips remembered state for as long as that
 * indicator stays in the composition.
 */
package ui.components.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import kotlinx.coroutines.delay
import ui.theme.LsTheme

@Composable
fun MatchStageComponent(model: MatchStageComponentModel, modifier: Modifier = Modifier) {
    Box(modifier = modifier.height(ListDimens.height), contentAlignment = Alignment.Center) {
        // Any model subtype not matched here draws nothing inside the fixed-height box.
        when (model) {
            is MatchStageComponentModel.Live ->
                LiveTexts(model)
            is MatchStageComponentModel.Secondary ->
                Text(
                    text = model.text,
                    modifier = Modifier.padding(end = model.trailingPadding.value.dp),
                    color = LsTheme.colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = LsTheme.typography.body.regular
                )
            is MatchStageComponentModel.Additional ->
                Text(
                    text = model.text,
                    modifier = Modifier
                        .width(ListDimens.additionalWidth)
                        .padding(end = model.trailingPadding.value.dp),
                    color = LsTheme.colors.text.additional,
                    textAlign = TextAlign.Center,
                    style = LsTheme.typography.body.strong
                )
        }
    }
}

@Composable
private fun LiveTexts(model: MatchStageComponentModel.Live, modifier: Modifier = Modifier) {
    // spacedBy adds the gap only between children, so a live model with no second text gets no
    // extra space.
    Column(
        modifier = modifier.padding(end = model.trailingPadding.value.dp),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.liveTextGap)
    ) {
        Row {
            Text(
                text = model.firstText.text,
                color = LsTheme.colors.text.live,
                style = LsTheme.typography.body.regular
            )
            TimeIndicator(isVisible = model.firstText.hasTimeIndicator)
        }
        // The second row exists only when secondText is non-null.
        model.secondText?.let {
            Row {
                Text(
                    text = it.text,
                    color = LsTheme.colors.text.live,
                    style = LsTheme.typography.body.regular
                )
                TimeIndicator(isVisible = it.hasTimeIndicator)
            }
        }
    }
}

@Composable
private fun TimeIndicator(isVisible: Boolean) {
    if (isVisible) {
        // Both state and effect sit inside the if, so hiding the indicator discards them, and
        // showing it again restarts with the apostrophe visible.
        var blinkOn by remember { mutableStateOf(true) }
        // Toggles the apostrophe on and off for as long as the indicator is shown.
        LaunchedEffect(Unit) {
            // The loop ends only when the effect is cancelled as it leaves the composition, and
            // delay is where that cancellation takes hold.
            while (true) {
                delay(ListDimens.blinkDelay)
                // One full on-and-off cycle takes two blinkDelay periods.
                blinkOn = blinkOn.not()
            }
        }

        // The fixed width keeps the row from shifting when the text toggles between the apostrophe
        // and an empty string.
        Text(
            text = if (blinkOn) "'" else "",
            modifier = Modifier.width(ListDimens.timeIndicatorWidth),
            color = LsTheme.colors.text.live,
            style = LsTheme.typography.body.regular
        )
    }
}
