/*
 * Supplies an AppConfig through a single accessor.
 */
package app.setup

import app.config.AppConfig

interface ConfigProvider {
    fun config(): AppConfig
}
