/*
 * Formats seconds as minutes:seconds, for example 125.7 becomes "2:05".
 */
package youtube.overlay

object TimeFormatter {

    @JvmStatic
    fun formatTime(seconds: Float): String {
        val minutes = (seconds / 60).toInt()
        val secs = (seconds % 60).toInt()
        return String.format("%d:%02d", minutes, secs)
    }
}
