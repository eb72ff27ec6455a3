/*
 * Contract for building a View.OnClickListener from a ClickConfig, a mutable bundle of title, tag,
 * position and link filled through a fluent builder.
 */
package app.tournament.ui;

import android.view.View;

public interface ClickListenerFactory2 {

    View.OnClickListener createClickListener(ClickConfig clickConfig);

    final class ClickConfig {

        public String title;
        public String tag;
        public int position;
        public String link;

        public static final class ClickConfigBuilder {

            /**
             * Each builder owns one config and build returns that same object, so setters called
             * after build still change it; unset strings stay null and position stays 0.
             */
            public final ClickConfig config = new ClickConfig();

            public ClickConfig build() {
                return config;
            }

            public ClickConfigBuilder setTitle(String title) {
                config.title = title;
                return this;
            }

            public ClickConfigBuilder setTag(String tag) {
                config.tag = tag;
                return this;
            }

            public ClickConfigBuilder setPosition(int position) {
                config.position = position;
                return this;
            }

            public ClickConfigBuilder setLink(String link) {
                config.link = link;
                return this;
            }
        }
    }
}
