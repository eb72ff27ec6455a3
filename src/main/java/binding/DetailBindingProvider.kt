package binding

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The views a detail screen's header parts are built on: the header's [binding], and the motion
 * layout the header collapses in (null for a header that does not collapse).
 */
interface DetailBindingProvider<T> {
    val binding: T
    val motionLayout: MotionLayout?
}
