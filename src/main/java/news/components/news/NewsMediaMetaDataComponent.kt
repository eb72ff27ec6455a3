/*
 * Shows a caption column for a media item: an optional description in secondary colour and an
 * optional credit in tertiary colour, both in the regular caption style. Each part appears only
 * when its string is non-empty, so a model with both empty yields a column with nothing but its
 * bottom padding.
 */
package news.components.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.news.MediaMetaDataComponentModel
import ui.theme.LsTheme as AppTheme

@Composable
private fun Credit(credit: String) {
    Text(
        text = credit,
        color = AppTheme.colors.text.tertiary,
        style = AppTheme.typography.caption.regular
    )
}

@Composable
private fun Description(description: String) {
    Text(
        text = description,
        color = AppTheme.colors.text.secondary,
        style = AppTheme.typography.caption.regular
    )
}

@Composable
fun NewsMediaMetaDataComponent(model: MediaMetaDataComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(bottom = Spacings.bottomSpacing())
            .withComponentTestTag(model),
        verticalArrangement = Arrangement.spacedBy(Spacings.itemSpacing()),
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer is added only with a description, so a credit-only caption starts without it;
        // spacedBy also puts itemSpacing between the spacer and the description.
        if (model.description.length > 0) {
            Spacer(modifier = Modifier.height(Spacings.spacerHeight()))
            Description(model.description)
        }
        if (model.credit.length > 0) {
            Credit(model.credit)
        }
    }
}
