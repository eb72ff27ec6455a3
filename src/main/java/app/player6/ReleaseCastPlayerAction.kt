/*
 * Releases the view's cast player, if present, swallowing any exception.
 */
package app.player6

internal class ReleaseCastPlayerAction(private val ottPlayerView: OttPlayerView) : () -> Unit {
    override fun invoke() {
        runCatching { ottPlayerView.castPlayer?.release() }
    }
}
