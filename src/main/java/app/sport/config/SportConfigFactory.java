/*
 * Contract for looking up Feature configs by integer sport id and turning a Feature into a
 * ConfigResult.
 */
package app.sport.config;

import app.feature2.Feature;
import app.sports.settings.ConfigResult;

public interface SportConfigFactory {

	public Feature getPrimaryConfig(int sport);

	public Feature getMenuConfig(int sport);

    public ConfigResult buildConfig(Feature feature);

    public Feature getExtraConfig(int sport);
}
