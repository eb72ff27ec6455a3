package marketingconsent

/**
 * The marketing consent switches: the main marketing consent, the third-party consent and the
 * three communication channels.
 */
enum class ConsentCategory {
    MARKETING_CONSENT,
    THIRD_PARTIES,
    EMAILS,
    PUSH_NOTIFICATIONS,
    IN_APP_MESSAGES,
}
