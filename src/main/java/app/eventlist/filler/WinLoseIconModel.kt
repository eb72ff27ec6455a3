/*
 * Wraps the string code that WinLoseIconModelMapper produces and WinLoseIconFiller turns into a
 * badge. The constants list the codes the filler recognises. A model built with no argument gets
 * TYPE_NO_ICON.
 */
package app.eventlist.filler

data class WinLoseIconModel(val iconType: String = TYPE_NO_ICON) {
    companion object {
        const val ICON_TYPE_W = "w"
        const val ICON_TYPE_L = "l"
        const val ICON_TYPE_L_ = "ll"
        const val ICON_TYPE_D = "d"
        const val ICON_TYPE_WD = "wd"
        const val ICON_TYPE_LD = "ld"
        const val ICON_TYPE_LW = "lw"
        const val ICON_TYPE_WO = "wo"
        const val ICON_TYPE_WL = "wl"
        const val ICON_TYPE_LO = "lo"
        const val ICON_TYPE_DW = "dw"
        const val ICON_TYPE_WW = "ww"
        const val ICON_TYPE_DL = "dl"
        const val TYPE_NO_ICON = ""
    }
}
