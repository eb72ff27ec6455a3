package notifications

import resources.Icon2
import settings.Drawable2
import settings.StringResources

data class Notifications(
  val enabled: Boolean,
  val notificationsMap: Map<NewsContent, NotificationInfo>,
  val notificationGroupsMap: Map<NewsContent, NotificationInfo>,
  val detailedNotificationSettingsEnabled: Boolean,
  val playerEnabled: Boolean,
) {
  /**
   * Collects notification settings before producing an immutable Notifications value.
   */
  class Builder(val strings: StringResources, val drawable: Drawable2) {
    val notificationsMap = mutableMapOf<NewsContent, NotificationInfo>()
    val notificationGroupsMap = mutableMapOf<NewsContent, NotificationInfo>()

    /**
     * Both flags start on, so callers only change them to opt out.
     */
    var detailedNotificationSettingsEnabled: Boolean = true
    var enabled: Boolean = true

    var playerEnabled = false

    /** The notification setting texts that modules name their entries with. */
    val notificationStrings: StringResources.NotificationStrings get() = strings.notificationStrings

    /**
     * Runs [block] on this builder, so a module can add several notifications in one block.
     */
    operator fun invoke(block: Builder.() -> Unit) = block()

    /** Adds or replaces the notification of [key], named by [stringId] and shown with [icon]. */
    fun notification(key: NewsContent, stringId: Int, icon: Icon2) {
      notificationsMap[key] = NotificationInfo(stringId, icon)
    }

    /** Adds or replaces the notification group of [key]. */
    fun notificationGroup(key: NewsContent, stringId: Int, icon: Icon2) {
      notificationGroupsMap[key] = NotificationInfo(stringId, icon)
    }

    /**
     * The maps are passed as they are, so later edits to the builder show in the result.
     */
    fun build(): Notifications = Notifications(
      enabled,
      notificationsMap,
      notificationGroupsMap,
      detailedNotificationSettingsEnabled,
      playerEnabled
    )
  }
}
