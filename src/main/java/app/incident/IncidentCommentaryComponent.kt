package app.incident

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.attributed.AttributedImage
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.incident.IncidentCommentaryComponentModel

/**
 * A commentary incident's icon (a goal, a card, ...), tinted as its model says.
 */
@Composable
fun IncidentCommentaryComponent(
    model: IncidentCommentaryComponentModel,
    modifier: Modifier = Modifier,
) = AttributedImage(model = model.incident, modifier = modifier.withComponentTestTag(model))
