package consentservice

import valvano.service.marketingConsent.MarketingConsentDTO
import valvano.service.marketingConsent.MarketingConsentResult

/**
 * Reads and writes the signed-in user's marketing consents on the user service.
 */
interface ConsentService {

    suspend fun fetchConsent(): MarketingConsentResult

    suspend fun updateConsent(consent: MarketingConsentDTO): MarketingConsentResult
}
