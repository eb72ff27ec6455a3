/*
 * Declares the view-state factory for the RenleRen screen, which turns ScreenContent into a
 * ComponentList. ScreenContent is either a fully loaded NonEmpty bundle or the Empty case.
 */
package app.match.state

import app.brarora.RenleRenResult
import components.ComponentList
import config.DrawPossibility
import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel
import viewstate.ViewStateFactory

interface RenleRenScreenContract : ViewStateFactory<RenleRenScreenContract.ScreenContent, ComponentList, ComponentList> {

    sealed interface ScreenContent {
        /**
         * All four fields are non-null, so a NonEmpty value can exist only once every model is
         * available.
         */
        data class NonEmpty(
            val baseModel: DetailBaseModel,
            val duelCommon: DuelDetailCommonModel,
            val renleRen: RenleRenResult.Success,
            val drawPossibility: DrawPossibility,
        ) : ScreenContent

        data object Empty : ScreenContent {
            override fun toString(): String {
                return "Empty"
            }
        }
    }
}
