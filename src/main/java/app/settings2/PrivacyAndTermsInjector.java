/*
 * Contract for an object that supplies dependencies to a PrivacyAndTermsActivity.
 */
package app.settings2;

import eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity;

public interface PrivacyAndTermsInjector {

	void injectPrivacyAndTerms(PrivacyAndTermsActivity activity);

}
