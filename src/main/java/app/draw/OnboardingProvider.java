/*
 * Single-method contract that hands an OnboardingState to its callers.
 */
package app.draw;

public interface OnboardingProvider {
    OnboardingState getOnboardingState();
}
