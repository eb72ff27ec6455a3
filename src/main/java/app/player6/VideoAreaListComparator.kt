/*
 * Compares lists of video representations by the pixel area of each list's first element only;
 * first() throws on an empty list, so both lists must be non-empty.
 */
package app.player6

import app.comparison.ComparisonUtil
import com.evnorix.ottplayer.utils.dash.DashMetadata

class VideoAreaListComparator : Comparator<List<DashMetadata.Period.AdaptationItem.Representation.Video>> {
    override fun compare(
        o1: List<DashMetadata.Period.AdaptationItem.Representation.Video>,
        o2: List<DashMetadata.Period.AdaptationItem.Representation.Video>
    ): Int {
        return ComparisonUtil.compareValues(o1.first().run { width * height }, o2.first().run { width * height })
    }
}
