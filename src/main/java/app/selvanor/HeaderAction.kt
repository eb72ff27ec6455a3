/*
 * Declares a sealed set of header actions: refreshing with a network state manager and coroutine
 * scope, opening or closing the season and stage dialogs, toggling dialog groups by id, and
 * setting an optional share configuration.
 */
package app.selvanor

import kotlinx.coroutines.CoroutineScope
import app.netstate.NetworkStateManager
import misc.NavigationBarConfiguration

sealed interface HeaderAction {
    data class Refresh(val networkStateManager: NetworkStateManager, val dataScope: CoroutineScope): HeaderAction
    data object OpenSeasonDialog: HeaderAction
    data object OpenStageDialog: HeaderAction
    data object CloseDialog: HeaderAction
    data class ExpandDialogGroup(val groupId: String): HeaderAction
    data class CollapseDialogGroup(val groupId: String): HeaderAction

    /**
     * A null configuration is allowed, so this action can clear the share configuration as well as
     * set it.
     */
    data class SetShareConfiguration(val shareConfiguration: NavigationBarConfiguration.ShareConfiguration?): HeaderAction
}
