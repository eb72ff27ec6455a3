/*
 * Draws a win, lose or draw badge on an event row. bind looks up the model's code with
 * mapIconTypeToResIcons, which returns a pair of label text id and background resource id. A
 * recognised code shows the badge with that background and with the label translated by the
 * StringResolver. Any other code leaves the badge INVISIBLE.
 */
package app.eventlist.filler

import android.view.View
import app.feature.ResourceIds
import app.feature.ResourceIds2
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder
import translation.StringResolver
import filler.DefaultFiller

class WinLoseIconFiller(private val translate: StringResolver = StringResolver.getInstance()) : DefaultFiller<WinLoseIconModel, WinLoseIconHolder> {

    override fun bind(model: WinLoseIconModel, viewHolder: WinLoseIconHolder) {
        // A null winnerIcon makes bind do nothing.
        viewHolder.winnerIcon?.apply {
            val resIcons = mapIconTypeToResIcons(model.iconType)
            // Only the else branch of the mapping returns -1, so this test tells recognised codes
            // from all others. For example, "wd" yields drawLabel with the winLoseIconWinDraw
            // background.
            if (resIcons.second != -1) {
                visibility = View.VISIBLE
                setBackgroundResource(resIcons.second)
                text = translate.getTranslation(resIcons.first)
            } else {
                // INVISIBLE keeps the badge's layout space, unlike WinLoseIconHider, which uses
                // GONE.
                visibility = View.INVISIBLE
            }
        }
    }



    companion object {
        // Pair of (label text id, background resource id); -1 when there is no icon
        fun mapIconTypeToResIcons(iconType: String): Pair<Int, Int> {
             return when (iconType) {
                WinLoseIconModel.ICON_TYPE_W -> Pair(
                    ResourceIds2.winLabel,
                    ResourceIds.winLoseIconWin
                )
                WinLoseIconModel.ICON_TYPE_L -> Pair(
                    ResourceIds2.loseLabel,
                    ResourceIds.winLoseIconLose
                )
                // The "ll" code shows exactly the same badge as plain ICON_TYPE_L.
                // WinLoseIconModelMapper never produces it.
                WinLoseIconModel.ICON_TYPE_L_ -> Pair(
                    ResourceIds2.loseLabel,
                    ResourceIds.winLoseIconLose
                )
                WinLoseIconModel.ICON_TYPE_D -> Pair(
                    ResourceIds2.drawLabel,
                    ResourceIds.winLoseIconDraw
                )
                WinLoseIconModel.ICON_TYPE_WD -> Pair(
                    ResourceIds2.drawLabel,
                    ResourceIds.winLoseIconWinDraw
                )
                WinLoseIconModel.ICON_TYPE_LD -> Pair(
                    ResourceIds2.drawLabel,
                    ResourceIds.winLoseIconLoseDraw
                )
                WinLoseIconModel.ICON_TYPE_LW -> Pair(
                    ResourceIds2.winLabel,
                    ResourceIds.winLoseIconLoseWin
                )
                // WO shares its label and background with DW below. WinLoseIconModelMapper never
                // produces WO.
                WinLoseIconModel.ICON_TYPE_WO -> Pair(
                    ResourceIds2.winLabel,
                    ResourceIds.winLoseIconDrawWin
                )
                WinLoseIconModel.ICON_TYPE_WL -> Pair(
                    ResourceIds2.loseLabel,
                    ResourceIds.winLoseIconWinLose
                )
                // LO shares its pair with DL below. WinLoseIconModelMapper never produces LO.
                WinLoseIconModel.ICON_TYPE_LO -> Pair(
                    ResourceIds2.loseLabel,
                    ResourceIds.winLoseIconDrawLose
                )
                WinLoseIconModel.ICON_TYPE_DW -> Pair(
                    ResourceIds2.winLabel,
                    ResourceIds.winLoseIconDrawWin
                )
                // WW shows the same badge as single W. WinLoseIconModelMapper never produces WW.
                WinLoseIconModel.ICON_TYPE_WW -> Pair(
                    ResourceIds2.winLabel,
                    ResourceIds.winLoseIconWin
                )
                WinLoseIconModel.ICON_TYPE_DL -> Pair(
                    ResourceIds2.loseLabel,
                    ResourceIds.winLoseIconDrawLose
                )
                else -> {
                    Pair(-1, -1)
                }
            }
        }

    }
}
