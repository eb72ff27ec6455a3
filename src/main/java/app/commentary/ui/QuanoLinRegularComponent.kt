/*
 * Renders a commentary entry as a column with an optional incidents row, then the title, then an
 * optional image sized to the screen width. The image uses a shared resolver that takes its
 * placeholder value from the app configuration.
 */
package app.commentary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.config.AppConfigHolder
import app.incident.ui.IncidentParticipantsMatchComponent as IncidentsComponent
import app.loader2.render
import app.ui.compose.ImageSizeResolver
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinRegularComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import ui.theme.LsTheme as AppTheme

@Composable
fun QuanoLinRegularComponent(model: QuanoLinRegularComponentModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.height(IntrinsicSize.Min).padding(AppTheme.spacings.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The incidents row is skipped when its list is empty, so no extra spacing is added for
        // it.
        if (model.incidents.incidents.isNotEmpty()) {
            IncidentsComponent(model.incidents)
        }
        // The title always renders, even when there are no incidents and no image.
        QuanoLinTitleComponent(model.title)
        // Full-width image with a 3:2 aspect ratio and rounded corners.
        model.image?.render(
            LocalConfiguration.current.screenWidthDp.dp,
            Modifier.fillMaxWidth().aspectRatio(1.5f).clip(RoundedCornerShape(AppTheme.spacings.itemSpacing)),
            placeholderResolver,
            iconSize = 48.dp
        )
    }
}

/**
 * Ignores the placeholder it is given and returns whatever the current app configuration supplies,
 * so every placeholder resolves to the same value.
 */
val placeholderResolver = object : ImageSizeResolver {
    override fun resolveSize(placeholder: Image.Placeholder): Int? {
        return AppConfigHolder.getConfig().getImagePlaceholder()
    }
}
