/*
 * Draws the badge text inside a box that wraps its content. The box has a rounded background in
 * the configured podiumWinner colour and a test tag. The background colour comes from the config
 * holder, not from the model's backgroundColor.
 */
package badges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import components.utils.extensions.testTagWithId
import valvano.components.model.colorResource
import app.attributed.AttributedText

@Composable
fun BadgesLiveComponent(
    model: BadgesLiveComponentModel,
    modifier: Modifier = Modifier
) {
    // The background is applied before padding, so the 2dp inset sits inside the coloured rounded
    // shape around the text.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = colorResource(AppConfigHolder.COLOR.podiumWinner),
                shape = RoundedCornerShape(BadgesLiveDimens.cornerRadius)
            )
            .padding(2.dp)
            .testTagWithId("BadgesLiveComponent")
    ) {
        AttributedText(model = model.text)
    }
}
