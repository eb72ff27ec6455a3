/*
 * Holds one sync token string, which may be null.
 */
package app.terms

data class SyncPushToken(val syncToken: String?)
