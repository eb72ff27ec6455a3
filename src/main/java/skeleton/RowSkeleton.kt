/*
 * Built from Placeholder blocks in a Row, with every size taken from LsTheme or DimensionTokens
 * rather than fixed dp values.
 */
package skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import placeholder.Placeholder
import ui.theme.LsTheme
import ui.tokens.DimensionTokens

/**
 * Loading placeholder of one list row: an image block on the left and two text lines beside it,
 * the second one shorter.
 */
@Composable
fun RowSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier applies first; full width and the theme's vertical padding follow it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = LsTheme.dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image block is cardHeightXl wide and cardHeightMedium tall.
        Placeholder(
            Modifier
                .width(DimensionTokens.cardHeightXl)
                .height(DimensionTokens.cardHeightMedium)
        )
        // Start padding keeps the text lines off the image block.
        Column(modifier = Modifier.padding(start = LsTheme.spacings.contentPadding)) {
            Placeholder(
                Modifier
                    .fillMaxWidth()
                    .height(LsTheme.dimens.skeletonHeight)
            )
            // fillMaxWidth(0.5f) takes half the width the column offers, which is what makes the
            // second line shorter.
            Placeholder(
                Modifier
                    .padding(top = LsTheme.spacings.itemSpacing)
                    .fillMaxWidth(0.5f)
                    .height(LsTheme.dimens.skeletonHeight)
            )
        }
    }
}
