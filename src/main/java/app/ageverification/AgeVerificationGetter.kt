package app.ageverification

import ageverification.AgeVerificationCountry

/**
 * Reads a legal-age answer kept outside [AgeVerificationStore] (the app settings).
 */
interface AgeVerificationGetter {
    /** The answer for the country, or null when there is none for it. */
    fun getAgeVerification(ageVerificationType: AgeVerificationCountry): Boolean?
}
