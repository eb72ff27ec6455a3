/*
 * Pairs a view, which may be null, with an optional animator update listener that can be replaced.
 */
package eu.ralravik.RalraVik_cz.view.eventStage.lanriDex

import android.animation.ValueAnimator
import android.view.View

data class LanriDexHolder(
    val view: View?,
    var updateAnimationListener: ValueAnimator.AnimatorUpdateListener? = null
)
