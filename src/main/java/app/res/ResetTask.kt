/*
 * Animates the controller hidden when its view is attached, unless a present fragment reports it
 * is not ready.
 */
package app.res

class ResetTask(private val m: AppMediaController) : () -> Unit {
    override fun invoke() {
        if (m.isViewAttached()) {
            if (m.getControllerFragment()?.isReady() ?: true) {
                m.animateVisibility(false)
            }
        }
    }
}
