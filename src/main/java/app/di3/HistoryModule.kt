/*
 * Registers one Koin factory that produces a MarketingConsentConfiguration filled with translated
 * labels named time, distance, pace and so on. createHistory resolves Config once per request. It
 * translates eight keys found under detailKeys() and one key, timesKey, read directly from
 * strings(). All nine lookups run again on every request.
 */
package app.di3

import app.consent3.MarketingConsentConfiguration
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import settings.Config

object HistoryModule {

  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createHistory(this, it) }
  }

  fun createHistory(
    scope: Scope,
    params: ParametersHolder
  ): MarketingConsentConfiguration {

    val config = scope.get<Config>(Config::class, null, null)

    // time and times are separate fields: time uses detailKeys().timeKey() and times uses
    // strings().timesKey(), so editing one translation leaves the other unchanged.
    return MarketingConsentConfiguration(
      time = config.strings().translate(config.strings().detailKeys().timeKey()),
      distance = config.strings().translate(config.strings().detailKeys().distanceKey()),
      pace = config.strings().translate(config.strings().detailKeys().paceKey()),
      heartRate = config.strings().translate(config.strings().detailKeys().heartRateKey()),
      calories = config.strings().translate(config.strings().detailKeys().caloriesKey()),
      elevationGain = config.strings().translate(config.strings().detailKeys().elevationGainKey()),
      elevationLoss = config.strings().translate(config.strings().detailKeys().elevationLossKey()),
      splitPaces = config.strings().translate(config.strings().detailKeys().splitPacesKey()),
      times = config.strings().translate(config.strings().timesKey())
    )
  }
}
