/*
 * Registers one Koin factory that builds a ConfigState from five labels. Each label is the
 * translation of a key taken from config.strings().detailKeys(). Every request resolves Config
 * again and produces a new ConfigState.
 */
package app.di3

import config.ConfigState
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import settings.Config

object ConfigModule {

  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createConfig(this, it) }
  }

  fun createConfig(
    scope: Scope,
    params: ParametersHolder
  ): ConfigState {

    // get throws if no Config definition can be reached from this scope, so a module providing
    // Config must be loaded with this one.
    val config = scope.get<Config>(Config::class, null, null)

    return ConfigState(
      deviceVisibility = config.strings().translate(config.strings().detailKeys().deviceVisibilityKey()),
      connectAll = config.strings().translate(config.strings().detailKeys().connectAllKey()),
      lastPageVisit = config.strings().translate(config.strings().detailKeys().lastPageVisitKey()),
      imageCrop = config.strings().translate(config.strings().detailKeys().imageCropKey()),
      profilesCB = config.strings().translate(config.strings().detailKeys().profilesKey())
    )
  }
}
