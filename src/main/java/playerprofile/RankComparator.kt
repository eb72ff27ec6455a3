/*
 * Orders StatInfo entries by ascending sortValue through compareValues, which ranks null before
 * any non-null value.
 */
package playerprofile

import matchesdata.PlayerProfileMatchesComponentDataModel

class RankComparator : Comparator<PlayerProfileMatchesComponentDataModel.StatInfo> {
    override fun compare(
    o1: PlayerProfileMatchesComponentDataModel.StatInfo,
    o2: PlayerProfileMatchesComponentDataModel.StatInfo
  ) = compareValues(o1.sortValue, o2.sortValue)
}
