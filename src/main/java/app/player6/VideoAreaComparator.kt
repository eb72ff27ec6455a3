/*
 * Compares video representations by pixel area, width times height; for example 1280x720 gives
 * 921600 against 2073600 for 1920x1080.
 */
package app.player6

import app.comparison.ComparisonUtil
import com.evnorix.ottplayer.utils.dash.DashMetadata

class VideoAreaComparator : Comparator<DashMetadata.Period.AdaptationItem.Representation.Video> {
    override fun compare(
        o1: DashMetadata.Period.AdaptationItem.Representation.Video,
        o2: DashMetadata.Period.AdaptationItem.Representation.Video
    ): Int {
        return ComparisonUtil.compareValues(o1.width * o1.height, o2.width * o2.height)
    }
}
