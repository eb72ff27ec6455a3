/*
 * Lays out a news item's metadata as a full-width FlowRow that places the optional meta block and
 * the optional badge side by side. Items wrap onto a new line when they do not fit.
 */
package app.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import badges.news.BadgesNewsMetaComponent
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NewsMetadataComponent(
    newsMetadataComponentModel: NewsMetadataComponentModel,
    modifier: Modifier = Modifier,
) {

    FlowRow (
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .withComponentTestTag(newsMetadataComponentModel)
    ) {
        // A null part is skipped. A model with neither part still yields an empty, test-tagged
        // row.
        newsMetadataComponentModel.meta?.let {
            NewsMetaComponent(model = it)
        }
        newsMetadataComponentModel.badge?.let {
            // Only the badge is explicitly centered vertically within its line.
            BadgesNewsMetaComponent(model = it, modifier = Modifier.align(Alignment.CenterVertically))
        }
    }
}
