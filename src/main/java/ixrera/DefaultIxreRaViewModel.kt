package ixrera

import app.draw.OnboardingProvider

/**
 * The onboarding teams picker's view model with the default wiring (the onboarding state manager
 * and the favourites view state factory), as Koin gives it to MiroRoViewStateConsumer.
 */
internal class DefaultIxreRaViewModel(onboardingRepositoryProvider: OnboardingProvider) :
    IxreRaViewModel(onboardingRepositoryProvider)
