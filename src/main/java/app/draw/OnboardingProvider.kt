package app.draw

/**
 * Single access point through which callers reach the OnboardingState.
 */
interface OnboardingProvider {
    val onboardingState: OnboardingState
}
