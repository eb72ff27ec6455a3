/*
 * Supplies fixed composable lambdas for the match highlight video. The error lambda draws an empty
 * black box in the video shape, sized by the section tokens and tagged for tests. The slot lambda
 * ignores all four of its arguments.
 */
package app.match.highlights

import androidx.compose.ui.Alignment
import ui.theme.LsTheme
import app.text.links.withTestTag
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchHighlightVideoComponentModel
import ui.tokens.DimensionTokens

object MatchHighlightVideoComposables {
    /**
     * The box has no children, so only its background, size and test tag mark the error state.
     */
    val errorLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(Color.Black, LsTheme.shapes.videoShape)
                .height(DimensionTokens.sectionHeight)
                .width(DimensionTokens.sectionWidth)
                .withTestTag("VIDEO_ERROR"),
            contentAlignment = Alignment.Center
        ) {
        }
    }

    // Player slot that renders nothing
    val slotLambda: @Composable (MatchHighlightVideoComponentModel, Flow<Unit>, (LoadState) -> Unit, @Composable () -> Unit) -> Unit =
        { _, _, _, _ ->
        }
}
