/*
 * Carries one received push message: a required data map, optional metadata and an optional
 * NotificationWrapper.
 */
package eu.ralravik.core.mobileServices.push

data class RemoteMessageWrapper(
    val data: Map<String, String>,
    val collapseKey: String? = null,
    val messageId: String? = null,
    val messageType: String? = null,
    val ttl: Int = 0,
    val to: String? = null,
    val sentTime: Long = 0,
    val priority: Int = 0,
    val originalPriority: Int = 0,
    val from: String? = null,
    val notification: NotificationWrapper? = null,
) {
    /**
     * Numeric fields default to zero, so empty has no map entries, zero numbers and null
     * everywhere else.
     */
    companion object {
        // empty Instance
        val empty = RemoteMessageWrapper(mapOf())
    }
}
