package app.consent.state

/**
 * The state of the marketing consent screen; Idle is the state before and without any consent
 * request, in which the screen closes as declined.
 */
sealed interface MarketingConsentState {
    data object Idle : MarketingConsentState
}
