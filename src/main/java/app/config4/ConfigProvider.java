/*
 * Read access to the configured settings and layout loader factories.
 */
package app.config4;

import app.loader.LoaderFactory;

public interface ConfigProvider {

    LoaderFactory getSettings();

    league.loader.LoaderFactory getLayout();
}
