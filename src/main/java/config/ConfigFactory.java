/*
 * Contract for testing whether a SportConfig is supported and for building one from Settings2.
 */
package config;

public
interface ConfigFactory {

	public
	boolean isSupported(
		SportConfig config
	);

	public
	SportConfig createFor(
		Settings2 settings
	);

}
