/*
 * Static setters that each write one dependency straight into a public field of an
 * OnboardingActivity. Every method assigns its argument without checks, so a null argument leaves
 * that field null. The methods share no state and none reads another's field, so they can be
 * called in any order.
 */
package app.onboarding3;

import agreements.AgreementsDialogFactory;

import app.analytics2.AnalyticsLogger;
import app.condition.BooleanCondition;
import app.config.AppConfig;
import app.navigation4.IntentFactory;
import app.onboarding.OnboardingCallback;
import app.text.links.TaggedTextBuilder;

import eu.ralravik.onboarding.OnboardingActivity;

/**
 * Declared abstract and holding only static methods, so it is not meant to be created directly;
 * callers use the methods on the class.
 */
public abstract class OnboardingActivityInjector {

    public static void injectAnalytics(OnboardingActivity instance, AnalyticsLogger analytics) {
        instance.analytics = analytics;
    }

    public static void injectConfig(OnboardingActivity instance, AppConfig config) {
        instance.config = config;
    }

    /**
     * The AgreementsDialogFactory is stored in the field named createTermsOfUseDialog; this class
     * only assigns it and never calls it.
     */
    public static void injectCreateTermsOfUseDialog(OnboardingActivity instance, AgreementsDialogFactory createTermsOfUseDialog) {
        instance.createTermsOfUseDialog = createTermsOfUseDialog;
    }

    public static void injectEventListActivityIntentProvider(OnboardingActivity instance, IntentFactory eventListActivityIntentProvider) {
        instance.eventListActivityIntentProvider = eventListActivityIntentProvider;
    }

    /**
     * The OnboardingCallback lands in onboardingDisplayedFlagSaver; like the other setters, this
     * one only assigns and never invokes it.
     */
    public static void injectOnboardingDisplayedFlagSaver(OnboardingActivity instance, OnboardingCallback onboardingDisplayedFlagSaver) {
        instance.onboardingDisplayedFlagSaver = onboardingDisplayedFlagSaver;
    }

    public static void injectResourceTextAnnotator(OnboardingActivity instance, TaggedTextBuilder resourceTextAnnotator) {
        instance.resourceTextAnnotator = resourceTextAnnotator;
    }

    public static void injectSystemNotificationsEnabledProvider(OnboardingActivity instance, BooleanCondition systemNotificationsEnabledProvider) {
        instance.systemNotificationsEnabledProvider = systemNotificationsEnabledProvider;
    }

}
