/*
 * Reusable composable lambdas that draw placeholder content for a loading grid. The grid-scoped
 * lambdas take a LazyGridItemScope receiver, so they can only run inside a lazy grid item. The two
 * sized placeholders share one layout, and a separate lambda renders the whole MiroRoSkeleton for
 * previews.
 */
package miroRo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.skeleton.ItemSkeleton
import ui.theme.LsTheme as AppTheme

object MiroRoSkeletonComposables {

    /**
     * Takes the item index so it can be passed directly as grid item content, but it ignores the
     * index and draws the same cell for every position.
     */
    val cellSkeletonItems: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        previewCellSkeleton()
    }

    val spacerItem: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(AppTheme.getSpacings().itemSpacing))
    }

    /**
     * The Box fills the row width so contentAlignment, not the start edge, decides where the
     * narrower fixed-size skeleton sits.
     */
    val primarySkeletonItem: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.m(),
        ) {
            ItemSkeleton(
                modifier = Modifier
                    .width(MiroRoSkeletonDimens.primarySkeletonWidth)
                    .height(MiroRoSkeletonDimens.primarySkeletonHeight),
            )
        }
    }

    /**
     * Same layout as primarySkeletonItem, differing only in the secondary width and height.
     */
    val secondarySkeletonItem: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.m(),
        ) {
            ItemSkeleton(
                modifier = Modifier
                    .width(MiroRoSkeletonDimens.secondarySkeletonWidth)
                    .height(MiroRoSkeletonDimens.secondarySkeletonHeight),
            )
        }
    }

    val skeletonPreview: @Composable () -> Unit = {
        MiroRoSkeleton()
    }
}
