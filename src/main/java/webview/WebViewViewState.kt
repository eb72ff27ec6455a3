/*
 * Animates a ProgressBar from its old value to its new one. The interpolator first pulls slightly
 * backward before moving forward.
 */
package webview

import android.animation.ObjectAnimator
import android.view.animation.AnticipateInterpolator
import android.widget.ProgressBar

class WebViewViewState : ProgressListener {

    override fun onProgressChanged(progressBar: ProgressBar, oldProgress: Int, newProgress: Int) {
        // The "progress" property name makes the animator call the bar's setProgress on each
        // frame.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", oldProgress, newProgress)
        animator.interpolator = AnticipateInterpolator()
        animator.start()
    }

}
