package app.onboarding3;

import eu.ralravik.onboarding.OnboardingActivity;

/**
 * An interface with injection function for {@link OnboardingActivity} classes.
 */
public interface OnboardingInjector {

    /**
     * OnboardingBaseActivity calls this once per activity, passing the activity itself.
     */
    void injectOnboarding(OnboardingActivity activity);
}
