/*
 * Lets callers check whether a settings result is a Success.
 */
package app.notifications2

import app.notifications2.SettingsSource.SettingsResult

fun SettingsResult.isSuccess(): Boolean = this is SettingsResult.Success
