/*
 * Picks the age-verification country from the configured country code and answers consent queries
 * only for that country.
 */
package ageverification2

import ageverification.AgeVerificationCountry
import app.ageverification.AgeVerificationGetter
import app.config.AppConfig

class AgeVerificationTypeResolver(
    private val config: AppConfig
) : AgeVerificationGetter {

    /**
     * Null, rather than false, marks a country that does not match the resolved one, which keeps
     * it apart from a stored refusal.
     */
    override fun getAgeVerification(ageVerificationType: AgeVerificationCountry): Boolean? {
        return if (ageVerificationType == resolveVerificationType())
            config.settings.legalAge.get()
        else null
    }

    /**
     * Only NL24 selects the Netherlands; every other result of Country.fromCode falls back to
     * Spain.
     */
    fun resolveVerificationType(): AgeVerificationCountry {
        return when (Country.fromCode(config.settings.country.get())) {
            Country.NL24 -> AgeVerificationCountry.NETHERLANDS
            else -> AgeVerificationCountry.SPAIN
        }
    }
}
