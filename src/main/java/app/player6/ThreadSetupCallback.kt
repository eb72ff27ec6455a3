/*
 * Builds a media request from the view's context, passes a Builder result to onLoadSuccess, then
 * clears playWhenReady so playback waits.
 */
package app.player6

import app.resources.MediaProvider

internal class ThreadSetupCallback(
    private val mediaProvider: MediaProvider,
    private val ottPlayerView: OttPlayerView
) : (Thread) -> Unit {
    override fun invoke(it: Thread){
        val mediaRequest = try {
            mediaProvider.createRequest(ottPlayerView.context)
        } catch (e: InterruptedException){
            // Interrupted: leave the view untouched
            return
        }
        when (mediaRequest) {
            is MediaProvider.MediaRequest.Builder -> ottPlayerView.onLoadSuccess(
                mediaRequest
            )
            else -> Unit
        }
        // Skipped when request creation is interrupted, but reached for non-Builder results too.
        ottPlayerView.playWhenReady = false
    }
}
