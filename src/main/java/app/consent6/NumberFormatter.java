/*
 * Turns a double into String.valueOf text (2.5 gives "2.5") and formats it through ValueFormatter
 * with the configured number tag.
 */
package app.consent6;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;
import formatting.ValueFormatter;

public final class NumberFormatter {

    public final String format(double param) {
        return new ValueFormatter().format(ConfigComponent.INSTANCE.localization().localeInfo().i18nNumberTag().get(), String.valueOf(param));
    }
}
