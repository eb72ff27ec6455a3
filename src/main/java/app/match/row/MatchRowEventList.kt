/*
 * Draws one tappable match row for an event list, taking all content from a single model: a
 * horizontal row with the left stack and the right stack, then a separator below it. Tapping
 * anywhere in the column, separator included, passes the model's eventId to navigateToEvent.
 */
package app.match.row

import match.MatchLeftContent
import match.MatchParticipantsComponent
import match.MatchRowEventListComponentModel2 as MatchRowEventListComponentModel
import rightstack.RightStackComponent
import separator.SeparatorComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.utils.extensions.clickableWithRippleEffect
import valvano.components.model.colorResource

@Composable
fun MatchRowEventListComponent(
    model: MatchRowEventListComponentModel,
    navigateToEvent: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.clickableWithRippleEffect { navigateToEvent(model.eventId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background, so the background color fills only the area inside the
        // horizontal padding.
        Row(
            modifier = Modifier
                .padding(horizontal = MatchRowDefaults.horizontalPadding)
                .background(colorResource(model.backgroundColor)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the left stack the width left after the right stack is measured,
            // which keeps the right stack against the end edge.
            LeftStack(
                model,
                Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            )

            RightStackComponent(
                model = model.rightStack
            )
        }

        // Sitting outside the Row, the separator gets neither the horizontal padding nor the
        // background color.
        SeparatorComponent(
            model = model.separator
        )
    }
}

@Composable
fun LeftStack(
    model: MatchRowEventListComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left content and participants sit side by side, centered vertically.
        MatchLeftContent(
            model = model.leftContent)

        MatchParticipantsComponent(
            model = model.participantStack
        )
    }
}
