package app.onboarding

/**
 * Told when the user has gone through the onboarding, so it is not shown again.
 */
interface OnboardingCallback {
    fun onOnboardingCompleted()
}
