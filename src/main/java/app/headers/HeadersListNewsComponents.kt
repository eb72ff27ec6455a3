/*
 * Draws the header of a news list and its loading placeholder as two composables. Both use a
 * full-width row with the same padding taken from dimension resources, so the placeholder and the
 * real header take up matching space. The real header shows the model's title and tags the row
 * from the model for tests. The placeholder shows a bar instead of text.
 */
package app.headers

import app.ui.skeleton.ItemSkeleton
import ui.theme.LsTheme
import app.resources3.DimenIds
import app.text.links.withComponentTestTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import eu.ralravik.multiplatform.components.headers.list.news.HeadersListNewsDefaultComponentModel

@Composable
fun HeadersListNewsDefaultComponent(
    model: HeadersListNewsDefaultComponentModel,
    modifier: Modifier = Modifier,
) {
    // The bottom padding uses its own dimension, unlike the other three sides. The test tag is
    // applied after the padding, so it covers the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(DimenIds.headerPadding),
                end = dimensionResource(DimenIds.headerPadding),
                bottom = dimensionResource(DimenIds.headerBottomPadding),
                top = dimensionResource(DimenIds.headerPadding),
            ).withComponentTestTag(model),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = model.title,
            modifier = Modifier.align(Alignment.Bottom),
            style = LsTheme.typography.title.medium,
            color = LsTheme.colors.text.primary
        )
    }
}

@Composable
fun HeadersListNewsDefaultComponentSkeleton(
    skeletonVisible: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(DimenIds.headerPadding),
                end = dimensionResource(DimenIds.headerPadding),
                bottom = dimensionResource(DimenIds.headerBottomPadding),
                top = dimensionResource(DimenIds.headerPadding),
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The placeholder bar is a third of the row's width and as tall as the theme's skeleton
        // height; skeletonVisible is passed straight through as inverted.
        ItemSkeleton(
            inverted = skeletonVisible,
            modifier = Modifier
                .height(LsTheme.spacings.skeletonHeight)
                .fillMaxWidth(0.33333334f),
        )
    }
}
