/*
 * Lets a Modifier take a themed BackgroundColor, resolving it to a Compose color inside
 * composition before painting the background.
 */
package components.utils.extensions

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import valvano.components.model.colorResource
import resources.BackgroundColor

@Composable
fun Modifier.background(color: BackgroundColor): Modifier {
    val modifier = background(
        color = color.colorResource(),
    )
    return modifier
}
