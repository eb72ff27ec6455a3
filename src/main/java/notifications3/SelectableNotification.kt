/*
 * Models the selectable notification tree: Notification is a leaf carrying a type id, while the
 * two other kinds hold nested lists of further items; each kind reports only its own enabled flag.
 */
package notifications3

import icons.Icon

sealed class SelectableNotification {

    abstract fun isEnabled(): Boolean

    data class GroupedNotifications(
        val name: String?,
        val icon: Icon?,
        val enabled: Boolean,
        val subNotifications: List<SelectableNotification>
    ) :
        SelectableNotification() {
        /**
         * Returns the group's own flag without looking at subNotifications.
         */
        override fun isEnabled(): Boolean {
            return enabled
        }
    }

    data class SubSelectableNotification(
        val name: String?,
        val icon: Icon?,
        val enabled: Boolean,
        val subNotifications: List<SelectableNotification>
    ) :
        SelectableNotification() {
        override fun isEnabled(): Boolean {
            return enabled
        }
    }

    /**
     * id is the type value that NotificationSorter ranks.
     */
    data class Notification(
        val icon: Icon?,
        val name: String?,
        val enabled: Boolean,
        val id: Int,
    ) : SelectableNotification() {
        override fun isEnabled(): Boolean {
            return enabled
        }
    }
}
