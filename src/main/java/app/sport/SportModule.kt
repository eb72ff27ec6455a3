/*
 * Unit that writes into a SportConfig builder, optionally listing dependency modules.
 */
package app.sport

import config.SportConfig

abstract class SportModule {
    open fun getDependencies(deps: ModuleDependencies): List<SportModule> = emptyList()
    abstract fun contribute(builder: SportConfig.Builder)
}
