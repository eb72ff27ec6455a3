/*
 * Shows a loading placeholder for the news list. A full-width column stacks three pieces in order:
 * a single fixed-width line block, a row skeleton, then a list skeleton.
 */
package app.news.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import content.ListSkeleton
import placeholder.Placeholder
import resources.R
import skeleton.RowSkeleton
import ui.theme.LsTheme as AppTheme

@Composable
fun NewsListSkeleton(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        val verticalPadding = AppTheme.dimens.verticalPadding
        // The line block takes its horizontal padding from a dimension resource and its vertical
        // padding and height from the theme, so it lines up with the row below.
        Placeholder(
            Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.horizontal_padding),
                    vertical = verticalPadding
                )
                .width(NewsListSkeletonDefaults.lineWidth)
                .height(AppTheme.dimens.skeletonHeight)
        )
        // Only horizontal padding is applied here, so the row sits directly under the line block's
        // bottom padding.
        RowSkeleton(
            Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_padding))
        )
        ListSkeleton()
    }
}
