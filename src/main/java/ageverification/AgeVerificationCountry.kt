package ageverification

/**
 * Countries whose law asks the user to confirm legal age before betting content is shown.
 */
enum class AgeVerificationCountry {
    SPAIN,
    NETHERLANDS
}
