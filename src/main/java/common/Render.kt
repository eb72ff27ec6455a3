package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.Badge
import app.loader2.SourceImage
import badge.BadgeContent
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Draws a table participant's image (a player's photo, or the team logo over it) at the
 * participant image size, 24 dp, with SourceImage's placeholder while it loads.
 */
@Composable
fun ImageSource.render(modifier: Modifier = Modifier) = SourceImage(this, 24.dp, modifier)

/** Draws a participant's badge square at its size step, as [BadgeContent] does. */
@Composable
fun Badge.render(modifier: Modifier = Modifier) = BadgeContent(this, modifier)
