package ui.modifier

import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Marks the node as the component of [model]: its test tag is the model's label.
 */
fun Modifier.forComponent(model: UIComponentModel): Modifier = withComponentTestTag(model)
