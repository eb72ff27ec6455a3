package app.match.header

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner
import app.coroutines.CoroutineDispatchers
import app.detail.header.DetailPresenterBase
import app.feature.ViewIds
import config.SportConfig

/**
 * The duel detail's collapsing header: on each state it applies the sport's collapsed-header
 * setting to the collapsed state (the end constraint set) of the header's motion layout, the event
 * stage line hidden there where the sport asks. A header without a motion layout does not collapse,
 * and nothing is applied.
 */
class MotionHeaderComponent(
    private val config: SportConfig,
    private val motionLayout: MotionLayout?,
    lifecycleOwner: LifecycleOwner,
    dispatchers: CoroutineDispatchers,
) : DetailPresenterBase<Any?>(lifecycleOwner, dispatchers) {

    override suspend fun handleState(state: Any?) {
        val collapsed = motionLayout?.let { it.getConstraintSet(it.endState) } ?: return
        if (config.detail.isCollapsedHeaderEventStageHidden) {
            collapsed.setVisibility(ViewIds.eventStage, View.GONE)
        }
    }
}
