package tabs3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/**
 * The scrollable tab row's animations: the row scrolls the selected tab to its middle with
 * [tabIndicatorAnimationSpec]; the indicator moves and resizes to the selected tab with
 * [tabIndicatorFadeSpec]. Both take 250 ms, as Material's tab row does.
 */
object PrimaryScrollableTabRow {
    val tabIndicatorAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)

    val tabIndicatorFadeSpec: AnimationSpec<Dp> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
}
