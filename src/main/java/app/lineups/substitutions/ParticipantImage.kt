/*
 * Renders a participant's image at a size chosen from componentSize: IconDimens.size36 for MEDIUM
 * and IconDimens.size42 otherwise. The same value sets both the requested image size and the
 * modifier's dp size. A placeholder resolver built from the dark-theme flag is passed to
 * renderImageSource as its view type.
 */
package app.lineups.substitutions

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loader2.renderImageSource
import layout.FrameBuffer as ComponentSize
import eu.ralravik.multiplatform.components.match.lineups.participant.MatchLineupsParticipantImageComponentModel

@Composable
public fun MatchLineupsParticipantImageComponent(
    model: MatchLineupsParticipantImageComponentModel,
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
) {
    // Cached per componentSize, so a changed componentSize resizes the logo
    // on the next recomposition.
    val isMedium = remember(model.componentSize) { model.componentSize == ComponentSize.MEDIUM }
    // This remember has no key, so the resolver keeps the isDark value from the first composition
    // even if isDark changes later.
    val placeholderResolver = remember { PlaceholderResolver(isDark) }
    val logoSize = if (isMedium) IconDimens.size36 else IconDimens.size42
    renderImageSource(
        imageSource = model.image,
        size = logoSize,
        modifier = modifier.size(logoSize.dp),
        viewType = placeholderResolver,
    )
}
