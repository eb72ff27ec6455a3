/*
 * Renders a vertically centred column of fixed themed height that can show an audio icon above a
 * bordered preview badge. Each child is drawn only when its field in MatchInfoComponentModel is
 * non-null, so a model with both fields null gives an empty column.
 */
package match

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import config.Config
import valvano.components.model.colorResource

@Composable
fun MatchInfoComponent(model: MatchInfoComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .height(MatchInfoComponentTheme.height)
            .padding(end = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 6dp bottom padding separates the icon from the badge below it. It is applied even
        // when no badge follows.
        model.audioIcon?.let {
            AttributedImage(
                model = it,
                modifier = Modifier
                    .padding(bottom = 6.dp)
            )
        }

        model.previewText?.let {
            // The border colour is read from the current theme background at draw time. The box
            // has a fixed size, so the text sits centred inside a badge of constant dimensions.
            Box(
                modifier = Modifier
                    .border(
                        MatchInfoComponentTheme.borderWidth,
                        colorResource(Config.theme.colors().background),
                        RoundedCornerShape(MatchInfoComponentTheme.cornerRadius)
                    )
                    .size(
                        MatchInfoComponentTheme.previewWidth,
                        MatchInfoComponentTheme.previewHeight
                    ),
                contentAlignment = Alignment.Center
            ) {
                AttributedText(model = it)
            }
        }
    }
}
