/*
 * Carries the selected age-verification country into AgeVerificationBannerMapper.data.
 */
package ageverification

data class AgeVerificationModel(val ageVerificationType: AgeVerificationCountry)
