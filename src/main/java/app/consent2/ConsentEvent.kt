/*
 * Defines the one consent event: the marketing choice, an optional third-party choice, and the
 * scope to launch in.
 */
package app.consent2

import kotlinx.coroutines.CoroutineScope

internal sealed interface ConsentEvent {
    data class SaveMarketingPreferences(
        val marketingConsent: Boolean,
        val thirdParties: Boolean?,
        val scope: CoroutineScope
    ) : ConsentEvent
}
