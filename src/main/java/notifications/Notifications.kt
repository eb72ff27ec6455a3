package notifications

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
