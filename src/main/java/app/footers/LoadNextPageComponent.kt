/*
 * Draws nothing; each time it composes, it passes the model's nextPage to onLoad.
 */
package app.footers

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.paging.LoadNextPageComponentModel

@Composable
fun LoadNextPageComponent(
    model: LoadNextPageComponentModel,
    onLoad: (action: Any) -> Unit
) {
    onLoad(model.nextPage)
}
