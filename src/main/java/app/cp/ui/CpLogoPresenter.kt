/*
 * Turns a selected tab name into a logo action on the image view. Empty names clear the icon. For
 * any other name, the handler's onSuccess runs first. Then the section lookup and the flag parser
 * are tried in that order, and onFailure runs only when neither claims the name.
 */
package app.cp.ui

import app.network.callback.ResultHandler
import viewcomponent.ImageBinder as Call
import util.IdParser

/**
 * view is cast back to Call on every use, so an override of view must keep that type or the casts
 * throw.
 */
open class CpLogoPresenter(
    cpView: Call,
    private val cpImageLogoCallbacks: ResultHandler,
) : BaseCpPresenter(cpView) {
    open fun onTabSelected(tabSelected: String?) {
        selectTab(tabSelected, null)
    }

    open fun selectTab(
        tabName: String?,
        payload: Payload? = null,
    ) {
        if (tabName.isNullOrEmpty()) {
            (view as Call).clearIcon()
            return
        }
        cpImageLogoCallbacks.onSuccess(view as Call, payload)
        if (handleSectionCommand(tabName, payload)) {
            return
        }
        if (handleFlagCommand(tabName)) {
            return
        }
        cpImageLogoCallbacks.onFailure(view as Call, tabName)
    }

    private fun handleSectionCommand(
        tabName: String,
        payload: Payload?,
    ): Boolean {
        val sourceIndex =
            when (tabName) {
                TAB_MEN -> DETAIL_LOGO_MEN_INDEX
                TAB_WOMEN -> DETAIL_LOGO_WOMEN_INDEX
                TAB_TEAM -> DETAIL_LOGO_TEAM_INDEX
                else -> -1
            }
        // -1 marks a name outside the three sections, letting selectTab fall through to the flag
        // check.
        if (sourceIndex == -1) return false
        (view as Call).setIcon(sourceIndex, payload)
        return true
    }

    // Handles tab names of the form "flag-<id>".
    private fun handleFlagCommand(tabName: String): Boolean {
        // dropLastWhile removes trailing empty pieces: flag-12 gives [flag, 12] and flag- gives
        // [flag]. flag-1-2 gives three parts, so the size check rejects both of the last two.
        val parts = tabName.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (parts.size != 2 || TAB_FLAG != parts[0]) return false
        val sourceIndex = IdParser.parseOrDefault(parts[1], -1)
        if (sourceIndex == -1) return false
        // The handler's answer becomes the result, so a false from shouldRetry still leads to
        // onFailure.
        return cpImageLogoCallbacks.shouldRetry(view as Call, sourceIndex)
    }

    private companion object {
        private const val TAB_MEN = "men"
        private const val TAB_WOMEN = "women"
        private const val TAB_TEAM = "team"
        private const val TAB_FLAG = "flag"
        private const val DETAIL_LOGO_MEN_INDEX = 104
        private const val DETAIL_LOGO_WOMEN_INDEX = 105
        private const val DETAIL_LOGO_TEAM_INDEX = 106
    }
}
