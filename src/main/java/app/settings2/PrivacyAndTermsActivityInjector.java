/*
 * Static setters that each write one dependency field of a PrivacyAndTermsActivity, overwriting
 * any earlier value, with no null check and no required call order. Two fields are named
 * differently from the injected type: the ConsentPresenter goes into cyvoTraPresenter and the
 * ConsentFlowLauncher into sharedScreenContracts, while the IntentFactory and UserRepository go
 * into fields of matching names.
 */
package app.settings2;

import app.consent6.ConsentFlowLauncher;
import app.intent.IntentFactory;
import app.analytics3.ConsentPresenter;
import app.user3.UserRepository;

import eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity;

public abstract class PrivacyAndTermsActivityInjector {

	public static void injectConsentPresenter(PrivacyAndTermsActivity privacyAndTermsActivity, ConsentPresenter consentPresenter) {
		privacyAndTermsActivity.cyvoTraPresenter = consentPresenter;
	}

	public static void injectIntentFactory(PrivacyAndTermsActivity privacyAndTermsActivity, IntentFactory intentFactory) {
		privacyAndTermsActivity.intentFactory = intentFactory;
	}

	public static void injectConsentFlowLauncher(PrivacyAndTermsActivity privacyAndTermsActivity, ConsentFlowLauncher consentFlowLauncher) {
		privacyAndTermsActivity.sharedScreenContracts = consentFlowLauncher;
	}

	public static void injectUserRepository(PrivacyAndTermsActivity privacyAndTermsActivity, UserRepository userRepository) {
		privacyAndTermsActivity.userRepository = userRepository;
	}
}
