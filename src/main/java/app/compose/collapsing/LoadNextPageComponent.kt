package app.compose.collapsing

import androidx.compose.runtime.Composable
import valvano.components.model.LoadNextPageComponentModel2

@Composable
fun LoadNextPageComponent(
    model: LoadNextPageComponentModel2,
    onLoad: (Int) -> Unit
) {
    // Runs on every composition of this component, passing the current page number each time.
    onLoad.invoke(model.currentPageNumber)
}
