/*
 * Registers one Koin factory that builds AppSettings by passing a translate(key) result into each
 * of its 23 constructor arguments. Config is resolved per request, and its strings() is read once
 * and reused for every key. Each request rebuilds the whole object, so nothing from an earlier
 * instance carries over.
 */
package app.di3

import appsettings.AppSettings
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import settings.Config

object SettingsModule {

  /**
   * module(false) keeps createdAtStart off, so AppSettings is built only when first requested.
   */
  val module: Module = module(false) { configure(this) }

  fun configure(module: Module) {
    module.factory { createSettings(this, it) }
  }

  fun createSettings(
    scope: Scope,
    params: ParametersHolder
  ): AppSettings {

    val strings =
      scope.get<Config>(Config::class, null, null).strings()

    // Every argument, including the enable and show flags, is exactly what translate returns for
    // its key. Nothing here converts, checks or defaults those results before they reach
    // AppSettings.
    return AppSettings(
      showOverview = strings.translate(strings.overviewKey()),
      enableCalendar = strings.translate(strings.calendarKey()),
      enablePlayerStats = strings.translate(strings.playerStatsKey()),
      showOnboarding = strings.translate(strings.onboardingKey()),
      enableSquad = strings.translate(strings.squadKey()),
      enableShop = strings.translate(strings.shopKey()),
      enableRuns = strings.translate(strings.runsKey()),
      enableMessages = strings.translate(strings.messagesKey()),
      enableSocial = strings.translate(strings.socialKey()),
      enableProfile = strings.translate(strings.profileKey()),
      enableHooks = strings.translate(strings.hooksKey()),
      enableEventsBrowsing = strings.translate(strings.eventsBrowsingKey()),
      enableSocialFeed = strings.translate(strings.socialFeedKey()),
      enableCreatePost = strings.translate(strings.createPostKey()),
      enableCrews = strings.translate(strings.crewsKey()),
      enableGroupsBrowsing = strings.translate(strings.groupsBrowsingKey()),
      enableDiscoverPage = strings.translate(strings.discoverPageKey()),
      enablePlayObligation = strings.translate(strings.playObligationKey()),
      enableRewardModal = strings.translate(strings.rewardModalKey()),
      enableLegalResponsibilityModal = strings.translate(strings.legalResponsibilityModalKey()),
      showSquadOverview = strings.translate(strings.teamsKey()),
      enableInvitePlayers = strings.translate(strings.invitePlayersKey()),
      enableManagePlayers = strings.translate(strings.managePlayersKey())
    )
  }
}
