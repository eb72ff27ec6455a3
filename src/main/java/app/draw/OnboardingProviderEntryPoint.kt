package app.draw

/** The app component's onboarding provider, for the Koin side (the onboarding picker's view model). */
interface OnboardingProviderEntryPoint {
    fun onboardingProvider(): OnboardingProvider
}
