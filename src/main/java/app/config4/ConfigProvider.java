package app.config4;

import app.loader.LoaderFactory;
import league.loader.LayoutLoaderFactory;

/**
 * Supplies the loader factories used for settings and for layout.
 */
public interface ConfigProvider {

    LoaderFactory getSettings();

    LayoutLoaderFactory getLayout();
}
