/*
 * Supplies the top highlight lambdas. The error lambda draws an empty black box sized by the panel
 * tokens. The slot ignores its four inputs and draws TopHighlightVideoMock. The preview passes a
 * fixed model and this slot to MatchTopHighlightVideoComponent.
 */
package app.match.highlights

import androidx.compose.ui.Alignment
import ui.theme.LsTheme
import app.text.links.withTestTag
import androidx.compose.ui.graphics.Color
import app.navigation6.VideoViewStateConsumer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import ui.tokens.DimensionTokens

object MatchTopHighlightComposables {
    /**
     * This matches the highlight video error box except for its size, which comes from the panel
     * tokens.
     */
    val errorLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(Color.Black, LsTheme.shapes.videoShape)
                .height(DimensionTokens.panelHeight)
                .width(DimensionTokens.panelWidth)
                .withTestTag("VIDEO_ERROR"),
            contentAlignment = Alignment.Center
        ) {
        }
    }

    /**
     * Every call renders the same mock, whatever arguments the consumer receives.
     */
    val slotLambda: VideoViewStateConsumer =
        VideoViewStateConsumer { _, _, _, _ ->
            TopHighlightVideoMock()
        }

    /**
     * The model is built from fixed text and a network image whose builder has nothing set, so the
     * preview needs no real data.
     */
    val previewLambda: @Composable () -> Unit = {
        MatchTopHighlightVideoComponent(
            MatchTopHighlightVideoComponentModel(
                "TITLE",
                "subtitle",
                "",
                ImageSource.Network(MultiResolutionImage.Builder().build())
            ),
            slotLambda
        )
    }
}
