/*
 * Reports visibility and focus changes of an OttPlayerFragment; both callbacks default to no-ops.
 */
package video.ads.listeners

import com.evnorix.ottplayer.OttPlayerFragment

interface PlayerVisibilityListener {
    fun onPlayerVisibilityChanged(player: OttPlayerFragment, visible: Boolean) {}
    fun onPlayerFocusChanged(player: OttPlayerFragment, focused: Boolean) {}
}
