package placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.skeleton2.SkeletonBox

/**
 * One loading placeholder block: the modifier's area painted with the theme's skeleton brush.
 */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    SkeletonBox(modifier = modifier)
}
