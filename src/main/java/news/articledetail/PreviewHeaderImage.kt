/*
 * Lays out an article cover as a full-width column: the big image on top, then a padded text
 * block. Each of the block's two lines appears only when the overlay supplies text for it.
 */
package news.articledetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources3.DimenIds
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.news.NewsCoverComponentModel
import image.placeholder.GenericPlaceholderIconProvider
import news.articleimage.BigArticleImage
import ui.theme.LsTheme

/**
 * The article's cover: the big image, then the overlay's text (the image description) and its
 * meta line (the credit) under it.
 */
@Composable
fun previewHeaderImage(model: NewsCoverComponentModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().withComponentTestTag(model)) {
        BigArticleImage(
            imageSource = model.image,
            placeholderResolver = GenericPlaceholderIconProvider,
        )
        // The horizontal padding is the same contentPadding used around the perex; the vertical
        // padding is the theme's item spacing.
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(DimenIds.contentPadding),
                vertical = LsTheme.spacings.itemSpacing,
            ),
        ) {
            // An empty description or credit emits no Text at all. A cover with neither leaves
            // only the padding under the image, not blank lines.
            if (model.overlayModel.text.isNotEmpty()) {
                Text(
                    text = model.overlayModel.text,
                    color = LsTheme.colors.text.primary,
                    style = LsTheme.typography.body.regular,
                )
            }
            if (model.overlayModel.meta.isNotEmpty()) {
                Text(
                    text = model.overlayModel.meta,
                    color = LsTheme.colors.text.secondary,
                    style = LsTheme.typography.body.small,
                )
            }
        }
    }
}
