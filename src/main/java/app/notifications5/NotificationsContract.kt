/*
 * Declares the input of the notification-settings mapper. Per-id enabled flags and in-flight
 * pending flags for one sport become a list of settings rows.
 */
package app.notifications5

import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import app.mapper.Mapper

interface NotificationsContract : Mapper<NotificationsContract.Model, List<ListRowSettingsComponentModel>> {
    data class Model(
        val sportId: Int,
        val listNotifications: Map<Int, Boolean>,
        val pendingNotifications: Map<Int, Boolean>,
        val globallyDisabled: Boolean = false
    ) 
}
