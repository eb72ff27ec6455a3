/*
 * Gives each match sort type the matching label value from the supplied string resources.
 */
package app.navigation6

import sorting.MatchSortType
import settings.StringResources

fun MatchSortType.resolveSortValue(strings: StringResources): Int =
    when (this) {
        MatchSortType.LEAGUE_NAME -> strings.sortLabels.leagueName
        MatchSortType.START_TIME -> strings.sortLabels.startTime
    }
