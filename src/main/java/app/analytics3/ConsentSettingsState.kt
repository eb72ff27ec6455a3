/*
 * Holds the GDPR consent flag, read once from Settings2 when the object is built.
 */
package app.analytics3

import app.settings.push.PushSettingsToggle
import app.settings.sort.Settings2

class ConsentSettingsState(
    private val settings: Settings2,
    private val adNetworksModel: PushSettingsToggle,
) {

    /**
     * Assigning this field changes only the in-memory value. Nothing here writes it back to
     * settings.
     */
    var gdprConsentGiven: Boolean = settings.getBoolean(Settings2.SettingKey.GDPR_CONSENT_GIVEN)

}
