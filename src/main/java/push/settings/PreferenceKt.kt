/*
 * Derives isPushEnabled from settings.disabled; null settings give false.
 */
package push.settings

import eu.ralravik.multiplatform.libs.push.data.internal.Preference

internal val Preference.isPushEnabled: Boolean get() = settings?.disabled == 1
