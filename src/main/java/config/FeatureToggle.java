/*
 * Reports, for an integer id, whether it is enabled; implementations decide what each id means.
 */
package config;

public
interface FeatureToggle {

	boolean isEnabled(
		int id
	);

}
