/*
 * Holds the rendered header: navigation bar data, header cards, an optional open dialog and an
 * optional share configuration. Value equality, hashing and toString are written by hand rather
 * than generated by a data class.
 */
package app.selvanor

import eu.ralravik.multiplatform.components.dialog.SelvaNorDialogComponentModel
import eu.ralravik.multiplatform.components.headers.participant.HeadersParticipantComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import misc.NavigationBarConfiguration

/**
 * As a plain class, it has no copy or componentN functions, only the members written below.
 */
class HeaderViewState(val data: NavigationBarData, val header: List<HeadersParticipantComponentModel>, val dialog: SelvaNorDialogComponentModel?, val shareConfiguration: NavigationBarConfiguration.ShareConfiguration?) {

    data class NavigationBarData(val topLeagueKey: String, val icons: List<NavigationBarActionComponentModel> )

    /**
     * Two states are equal only when all four fields match, with the nullable fields compared
     * using ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderViewState) return false

        if (data != other.data) return false
        if (header != other.header) return false
        if (dialog != other.dialog) return false
        return shareConfiguration == other.shareConfiguration
    }

    /**
     * Folds the fields in the same order as equals using the 31 multiplier, and a null field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + (dialog?.hashCode() ?: 0)
        result = 31 * result + (shareConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed name is SelvaNorHeaderViewState, which differs from the class name.
        return "SelvaNorHeaderViewState(data=$data, header=$header, dialog=$dialog, shareConfiguration=$shareConfiguration)"
    }
}
