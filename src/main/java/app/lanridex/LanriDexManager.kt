/*
 * Runs one shared pulsing alpha animation for every LanriDexHolder whose model counts as a visible
 * chance. updateHolder decides visibility through isVisibleChance. The first time a holder is
 * visible, it attaches a listener for that holder and records the pair under its participant id.
 * When the model stops being visible, it detaches the listener, drops the entry and ends the
 * animator once no entries remain.
 */
package app.lanridex

import android.animation.ValueAnimator
import app.freshness.FreshnessChecker
import eu.ralravik.RalraVik_cz.view.eventStage.lanriDex.LanriDexHolder

class LanriDexManager(private val chanceTimeValidator: FreshnessChecker) {

    companion object {
        private var instance: LanriDexManager? = null

        /**
         * Returns one shared instance; a checker passed after the first call is ignored.
         */
        fun create(
            chanceTimeValidator: FreshnessChecker = FreshnessChecker()
        ): LanriDexManager {
            if (instance == null)
                instance = LanriDexManager(chanceTimeValidator)
            return instance as LanriDexManager
        }

        /**
         * Copies the animator's current value, between 0.2 and 1, into the view's alpha; a holder
         * with no view is left alone.
         */
        fun onUpdateAnimation(holder: LanriDexHolder, animation: ValueAnimator) {
            holder.view?.let {
                it.alpha = animation.animatedValue as Float
            }
        }
    }

    private val pendingHolders = LinkedHashMap<String, Pair<IndicationsModel, LanriDexHolder>>()
    /**
     * Fades from 0.2 to 1 over 550 ms, then back over 550 ms, repeating until ended.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
        duration = 550L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun unsubscribe(vararg ids: String) {
        ids.forEach {
            // Ids without a pending holder are skipped; the remaining ids are still
            // processed.
            val (model, holder) = pendingHolders[it] ?: return@forEach

            updateHolder(model, holder, isUnsubscribe = true)
        }
    }

    /**
     * Visible only if isVarVisible is false and the timestamp is still recent; for example,
     * isVarVisible true hides it whatever the time.
     */
    fun isVisibleChance(model: IndicationsModel): Boolean =
        !(model.isVarVisible
                || !chanceTimeValidator.isRecent(model.lanriDexTimestampWithMillis))

    fun updateHolder(
        model: IndicationsModel,
        holder: LanriDexHolder,
        isUnsubscribe: Boolean = false
    ): Boolean {
        val visible = isVisibleChance(model)

        if (visible) {
            // A still visible chance keeps its running animation when unsubscribing
            if (isUnsubscribe)
                return visible

            // The listener marks a holder as already animating, so binding the same holder again
            // while visible adds no duplicate listener.
            if (holder.updateAnimationListener == null) {
                holder.updateAnimationListener = ValueAnimator.AnimatorUpdateListener { animation ->
                    onUpdateAnimation(holder, animation)
                }
                animator.addUpdateListener(holder.updateAnimationListener)

                pendingHolders[model.participantId] = model to holder

                if (!animator.isStarted)
                    animator.start()
            }
        } else {
            animator.removeUpdateListener(holder.updateAnimationListener)
            holder.updateAnimationListener = null
            pendingHolders.remove(model.participantId)

            // Emptiness of the map is what stops the shared animator; the next visible holder
            // starts it again.
            if (pendingHolders.isEmpty())
                animator.end()
        }
        return visible
    }
}
