/*
 * Turns raw device angles from OrientationEventListener into a coarse orientation value (1 or 2,
 * starting at 0) plus a reversed flag, and notifies one listener when either changes. The last
 * reported state lives in the companion object. It is therefore shared by every tracker instance
 * and carries over to new instances unless resetState is passed. The sensor delivers readings only
 * after setEnabled(true).
 */
package app.player5

import android.content.Context
import android.view.OrientationEventListener

class OrientationTracker {
    private val orientationSensor: OrientationSensor
    private var enabled = false
    private var listener: OrientationListener? = null

    constructor(context: Context, resetState: Boolean = false) {
        enabled = true
        if (resetState) {
            lastOrientation = 0
            lastReversed = null
        }
        orientationSensor = OrientationSensor(context, this)
    }

    fun currentOrientation(): Int {
        return lastOrientation
    }

    fun getListener(): OrientationListener? {
        return listener
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        if (isEnabled) {
            orientationSensor.enable()
        } else {
            orientationSensor.disable()
        }
    }

    fun setListener(listener: OrientationListener?) {
        this.listener = listener
    }

    interface OrientationListener {
        fun onOrientationChange(tracker: OrientationTracker, orientation: Int, reversed: Boolean)
    }

    class OrientationSensor(context: Context?, private val tracker: OrientationTracker) :
        OrientationEventListener(context, 3) {
        override fun onOrientationChanged(orientation: Int) {
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN. It is ignored so the last state
            // is kept.
            if (orientation == -1) {
                return
            }
            var newOrientation = 0
            var reversed = false
            // Angle mapping: below 60 or above 300 gives 1; 141 to 224 gives 1 reversed; 60 to 140
            // gives 2 reversed; 225 to 300 gives 2. Example: 90 gives 2 reversed, and 270 gives 2.
            if (orientation <= 300 && orientation >= 60) {
                if (orientation > 140 && orientation < 225) {
                    newOrientation = 1
                    reversed = true
                } else {
                    if (orientation < 225) {
                        reversed = true
                    }
                    newOrientation = 2
                }
            } else {
                newOrientation = 1
            }
            // lastReversed starts as null, so the first reading after a reset always notifies.
            // After that, only changes notify, even across tracker instances.
            if (newOrientation != lastOrientation || reversed != lastReversed) {
                lastOrientation = newOrientation
                lastReversed = reversed
                val orientationListener: OrientationListener? = tracker.getListener()
                orientationListener?.onOrientationChange(tracker, newOrientation, reversed)
            }
        }
    }

    companion object {
        private var lastOrientation = 0
        /**
         * Null marks that no reading has been reported yet.
         */
        private var lastReversed: Boolean? = null
    }
}
