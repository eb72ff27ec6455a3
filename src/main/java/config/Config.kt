package config

import app.config.AppConfigHolder
import app.config.UiConfig

/**
 * The app's UI config under the name the match components read their theme through.
 */
object Config {
    val theme: UiConfig get() = AppConfigHolder.theme()
}
