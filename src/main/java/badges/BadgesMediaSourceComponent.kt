/*
 * Draws a media-source badge as a single Text of the model's content, using theme badge colors,
 * typography and spacings, and tags it for tests with the model.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.badges.media.BadgesMediaSourceComponentModel
import app.text.links.withComponentTestTag
import ui.theme.LsTheme

@Composable
fun BadgesMediaSourceComponent(
	model: BadgesMediaSourceComponentModel,
	modifier: Modifier = Modifier,
) {
	val theme = LsTheme.typography.label
	// background runs before padding, so the rounded fill also covers the padded area, and the
	// corner radius reuses the vertical padding value.
	Text(
		text = model.content,
		color = LsTheme.colors.foreground.badgeText,
		style = theme.badge,
		modifier = modifier.background(
			LsTheme.colors.background.badge,
			RoundedCornerShape(LsTheme.spacings.badgeVerticalPadding)
		).padding(
			horizontal = LsTheme.spacings.badgeHorizontalPadding,
			vertical = LsTheme.spacings.badgeVerticalPadding
		)
			.withComponentTestTag(model)
	)
}
