package app.attributed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/**
 * How the tab indicator moves and resizes to the newly selected tab: the Material tab row's
 * 250 ms fast-out-slow-in tween.
 */
internal fun indicatorAnimationSpec(): AnimationSpec<Dp> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)
