/*
 * Groups the views one league row draws into; the presenter skips any nullable view that is
 * absent.
 */
package league.row

import views.AddedTimeView
import views.ExtraView
import views.ImageAdapter

class LeagueRowViewHolder(
    val root: ExtraView,
    val countryFlag: ImageAdapter,
    val prefixName: AddedTimeView,
    val leagueName: AddedTimeView,
    val stageTime: AddedTimeView?,
    val duelFlag: ImageAdapter?,
    val eventIcon: ImageAdapter?
)
