/*
 * Reports the model's current page number to onLoad each time this composable runs, drawing
 * nothing.
 */
package app.compose.collapsing

import androidx.compose.runtime.Composable
import valvano.components.model.LoadNextPageComponentModel

@Composable
fun LoadNextPageComponent(
    model: LoadNextPageComponentModel,
    onLoad: (Int) -> Unit
) {
    onLoad.invoke(model.currentPageNumber)
}
