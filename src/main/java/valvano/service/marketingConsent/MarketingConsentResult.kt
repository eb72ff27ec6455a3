package valvano.service.marketingConsent

import errors.DataError

/**
 * The answer of the marketing consent service: the consents read, an update the service took
 * (Unchanged: nothing more to read back), or why the call failed.
 */
sealed class MarketingConsentResult {

    data class Success(val data: MarketingConsentDTO) : MarketingConsentResult()

    data object Unchanged : MarketingConsentResult()

    data class Failure(val error: DataError) : MarketingConsentResult()
}
