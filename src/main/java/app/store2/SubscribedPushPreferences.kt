/*
 * Row of subscribedPushPreferences: a required type plus nullable entityId and settings.
 */
package app.store2

data class SubscribedPushPreferences(val type: String, val entityId: String?, val settings: String?)
