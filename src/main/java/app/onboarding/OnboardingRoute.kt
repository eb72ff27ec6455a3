/*
 * Maps each onboarding screen to the route string it is registered under.
 */
package app.onboarding

sealed class OnboardingRoute(val route: String) {
  data object MiroRo : OnboardingRoute("onboarding_mtpicker")
  data object Search : OnboardingRoute("onboarding_search")
}
