/*
 * Registers one Koin factory that builds a LeagueConfigurationProvider from six translated Config
 * strings: season, start, end, account, free player and teams labels. Config is resolved on each
 * request, and strings() is read once for all six keys.
 */
package app.di3

import league.LeagueConfigurationProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import settings.Config

object ProfileModule {

  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createUserProfile(this, it) }
  }

  fun createUserProfile(
    scope: Scope,
    params: ParametersHolder
  ): LeagueConfigurationProvider {

    val strings =
      scope.get<Config>(Config::class, null, null).strings()

    // teamsKey feeds teamsLabel here and showSquadOverview in SettingsModule, so changing that one
    // translation changes both.
    return LeagueConfigurationProvider(
      seasonLabel = strings.translate(strings.seasonKey()),
      startLabel = strings.translate(strings.startKey()),
      endLabel = strings.translate(strings.endKey()),
      createAccountLabel = strings.translate(strings.createAccountKey()),
      freePlayerLabel = strings.translate(strings.freePlayerKey()),
      teamsLabel = strings.translate(strings.teamsKey())
    )
  }
}
