/*
 * Adapts NotificationChannelManager to BooleanCondition: check() returns
 * channelManager.isEnabled() on every call.
 */
package app.di

import app.condition.BooleanCondition
import app.push3.NotificationChannelManager

class NotificationPermissionAdapter(
    private val channelManager: NotificationChannelManager
): BooleanCondition {
    override fun check(): Boolean = channelManager.isEnabled()
}
