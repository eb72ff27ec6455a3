/*
 * Holds the pair of loader factories the app reads as layout and settings. ConfigBuilder starts
 * from default factories, and chained setters can replace either one before build.
 */
package app.config4;

import app.loader.EventListLoaderFactory;
import app.loader.LoaderFactory;
import league.loader.AlternateLoaderFactory;

public class ConfigImpl implements ConfigProvider {

    public final league.loader.LoaderFactory layout;
    public final LoaderFactory settings;

    public ConfigImpl(league.loader.LoaderFactory layout, LoaderFactory settings) {
        this.layout = layout;
        this.settings = settings;
    }

    public LoaderFactory getSettings() {
        return this.settings;
    }

    public league.loader.LoaderFactory getLayout() {
        return this.layout;
    }

    public static class ConfigBuilder {
        public league.loader.LoaderFactory layout;
        public LoaderFactory settings;

        /**
         * Each call makes a new ConfigImpl from the builder's current fields, so one builder can
         * produce several configurations.
         */
        public ConfigProvider build() {
            return new ConfigImpl(this.layout, this.settings);
        }

        public ConfigBuilder setLayout(league.loader.LoaderFactory layout) {
            this.layout = layout;
            return this;
        }

        public ConfigBuilder setSettings(LoaderFactory settings) {
            this.settings = settings;
            return this;
        }

        /**
         * These defaults apply if a setter is never called: AlternateLoaderFactory for layout and
         * EventListLoaderFactory for settings.
         */
        public ConfigBuilder() {
            this.layout = new AlternateLoaderFactory();
            this.settings = new EventListLoaderFactory();
        }
    }
}
