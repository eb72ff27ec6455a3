/*
 * Returns the current value of the config's settings as the supplied string, which may be null.
 */
package app.config7

import app.config.AppConfig
import app.http.StringSupplier

class ConfigTextProvider(
    private val config: AppConfig,
) : StringSupplier {

    override fun get(): String? {
        return config.settings().value
    }
}
