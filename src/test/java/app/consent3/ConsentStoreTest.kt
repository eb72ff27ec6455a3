/*
 * Checks that a consent toggle in ConsentStore ends with loading cleared when the service update
 * succeeds. The service, components factory and logger are in-memory fakes. Fetches return a fixed
 * consent set with every flag on, updates echo back what was sent, and the factory maps a widget
 * state to a content key carrying its loading flag.
 */
package app.consent3

import app.log.LogScope
import app.log.Logger2
import consentservice.ConsentService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import marketingconsent.ConsentCategory
import marketingconsent.ResourceKey
import org.junit.Assert.assertFalse
import org.junit.Test
import valvano.service.marketingConsent.MarketingConsentDTO
import valvano.service.marketingConsent.MarketingConsentResult

class ConsentStoreTest {
    private val consents = MarketingConsentDTO(
        MarketingConsentDTO.ConsentsDTO(marketing = true),
        MarketingConsentDTO.ChannelsDTO(emailCampaign = true, pushNotification = true, inAppNotification = true),
    )

    private val service = object : ConsentService {
        override suspend fun fetchConsent(): MarketingConsentResult = MarketingConsentResult.Success(consents)
        override suspend fun updateConsent(consent: MarketingConsentDTO): MarketingConsentResult =
            MarketingConsentResult.Success(consent)
    }

    private val factory = object : ConsentComponentsFactory {
        override fun loadingComponents(): ResourceKey = ResourceKey.Content(ResourceKey.Content.Placeholder.NONE, true)
        // The loading flag of the widget state is copied into the key, so a state that is still
        // loading yields a different key.
        override fun contentComponents(state: ConsentWidget.State): ResourceKey =
            ResourceKey.Content(ResourceKey.Content.Placeholder.NONE, state.isLoading)
    }

    /**
     * Every logging call is discarded.
     */
    private val logger = object : Logger2 {
        override fun log(message: String) {}
        override fun logThrowable(throwable: Throwable) {}
        override fun logWithThrowable(message: String, throwable: Throwable) {}
        override fun logTagged(tag: String, message: String) {}
        override fun logScoped(scope: LogScope, message: String) {}
    }

    @Test
    fun successfulUpdateClearsLoading() = runBlocking {
        val store = ConsentStore(factory, service, logger, timeoutMillis = 0)
        // The toggle is dispatched only after the stream has emitted twice, so it does not overlap
        // the store's first emissions.
        store.stream().take(2).collect {}
        // Toggling the email category goes through the fake service, whose update always succeeds.
        store.dispatch(ConsentWidget.ConsentEvent.ToggleSwitch(ConsentCategory.EMAILS))
        // first takes the state current after the toggle, and loading must be false by then.
        assertFalse(store.stream().first().state.isLoading)
    }
}
