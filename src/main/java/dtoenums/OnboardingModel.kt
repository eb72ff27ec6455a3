package dtoenums

/**
 * Which recommendation model the onboarding query asks for (the GraphQL OnboardingModel
 * variable, BASE when not given), kept as the raw name the server expects.
 */
data class OnboardingModel(val rawValue: String)
