/*
 * Sizes and colors the plain View used for delimiter rows: full width, the fixed pixel height
 * given by the factory, and a background from ColorIds. The layout params are replaced on every
 * bind.
 */
package app.sidemenu

import android.widget.AbsListView
import app.resources3.ColorIds
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuDelimiterViewHolder

internal class MenuDelimiterFiller (val dividerHeight: Int) {
    fun bind(holderMenu: MenuDelimiterViewHolder) {
        holderMenu.root.setBackgroundResource(ColorIds.menuDelimiterBackground)
        holderMenu.root.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            dividerHeight
        )
    }
}
