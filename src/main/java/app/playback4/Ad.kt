/*
 * Immutable description of one ad: its place within an ad break (adIndex, breakIndex, breakSize),
 * its duration and skip offset, and an optional click-through Uri. contentPosition is private and
 * appears only in toString.
 */
package app.playback4

import android.net.Uri

data class Ad(
    val id: String,
    val type: AdType,
    val title: String,
    val description: String?,
    val duration: Long,
    val adIndex: Int,
    val skipTimeOffset: Long?,
    val clickUri: Uri?,
    val breakIndex: Int,
    val breakSize: Int,
    private val contentPosition: Long
) {
    /**
     * Computed once at construction from clickUri, which is a val, so it cannot drift from the
     * Uri.
     */
    val isClickAvailable = clickUri != null

    enum class AdType {
        PREROLL, MIDROLL, POSTROLL
    }

    override fun toString(): String {
        return "Ad(id='$id', type=$type, title='$title', description='$description', duration=$duration, adIndex=$adIndex, skipTimeOffset=$skipTimeOffset, breakIndex=$breakIndex, breakSize=$breakSize, isClickAvailable=$isClickAvailable, contentPosition=$contentPosition)"
    }
}
