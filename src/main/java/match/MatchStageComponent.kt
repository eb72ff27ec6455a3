/*
 * Renders a stage text in a fixed-height box, with a layout picked by the model's variant. Live
 * models go to LiveTexts, which draws one or two rows, each with an optional time indicator. The
 * other variants draw a single centered attributed text with end padding. Each TimeIndicator keeps
 * its own visibility flag and flips it in a coroutine for as long as it stays in composition, so
 * it blinks.
 */
package match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import components.utils.extensions.testTag
import kotlinx.coroutines.delay
import app.attributed.AttributedText
import valvano.components.model.AttributedTextModel

@Composable
fun MatchStageComponent(model: JalneRenTextModel, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.testTag(model).height(MatchStageDimens.componentHeight())
    ) {
        when (model) {
            is JalneRenTextModel.Live -> {
                LiveTexts(
                    modifier = Modifier,
                    model = model
                )
            }
            is JalneRenTextModel.Primary -> {
                AttributedText(
                    model = model.text,
                    modifier = Modifier.padding(end = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
            is JalneRenTextModel.Secondary -> {
                AttributedText(
                    model = model.text,
                    modifier = Modifier.padding(end = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
            is JalneRenTextModel.Additional -> {
                // Unlike the Primary and Secondary branches, this one fixes the text's width and
                // uses 8 dp of end padding instead of 16 dp.
                AttributedText(
                    model = model.text,
                    modifier = Modifier
                        .width(MatchStageDimens.additionalTextWidth())
                        .padding(end = 8.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun LiveTexts(model: JalneRenTextModel.Live, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(end = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AttributedText(
                model = model.firstText.text,
                modifier = Modifier
            )
            // The indicator is composed only when the row's model has one.
            model.firstText.timeIndicator?.let {
                TimeIndicator(it)
            }
        }
        // The second row and the 4 dp spacer above it are composed only when secondText is
        // present, so a single-line live text gets no spacer at all.
        if (model.secondText != null) {
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                AttributedText(
                    model = model.secondText.text,
                    modifier = Modifier
                )

                model.secondText.timeIndicator?.let {
                    TimeIndicator(it)
                }
            }
        }
    }
}

@Composable
fun TimeIndicator(model: AttributedTextModel) {
    // remember keeps the flag across recompositions, and the indicator starts out visible.
    var isVisible by remember { mutableStateOf(true) }

    // Toggles visibility periodically so the indicator blinks.
    LaunchedEffect(Unit) {
        while (true) {
            // The suspension point where cancellation takes effect, so the endless loop stops when
            // the effect is cancelled.
            delay(MatchStageDimens.delayMillis())
            isVisible = !isVisible
        }
    }

    // While hidden, nothing is emitted, so on alternate ticks the row loses the indicator's width.
    if (isVisible) {
        AttributedText(
            model = model,
            modifier = Modifier.width(
                MatchStageDimens.indicatorSize()
            )
        )
    }
}
