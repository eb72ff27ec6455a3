/*
 * Shows a news headline block: a large title above the article metadata, inside a column padded by
 * dimension resources and tagged for tests from the model.
 */
package app.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources3.DimenIds
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import ui.theme.LsTheme

@Composable
public fun NewsHeadlineComponent(model: NewsHeadlineComponentModel) {
    // This delegates unchanged, so both public entry points render identical output for the same
    // model.
    TitleDateAndAuthor(model)
}

@Composable
public fun TitleDateAndAuthor(
    model: NewsHeadlineComponentModel
) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(DimenIds.newsHorizontalPadding),
            end = dimensionResource(DimenIds.newsHorizontalPadding),
            bottom = dimensionResource(DimenIds.newsBottomPadding)
        ).withComponentTestTag(model)
    ) {
        Text(
            text = model.title,
            modifier = Modifier
                .padding(bottom = dimensionResource(DimenIds.newsTitleBottomPadding))
                .wrapContentHeight(Alignment.CenterVertically),
            color = LsTheme.colors.text.primary,
            style = LsTheme.typography.heading.headingLarge
        )

        // model.metadata is passed to NewsMetadataComponent with a fresh Modifier, so none of this
        // column's padding or test tag is forwarded to it.
        NewsMetadataComponent(model.metadata, Modifier)
    }
}
