/*
 * Registers four Koin factories that turn translated Config string keys into label holders for the
 * catalog, listing, search and notification screens. Each create function resolves Config from the
 * requesting scope, reads strings(), and feeds translate(key) results into a single constructor
 * call. No state is kept between calls, so the factories can be resolved in any order. Each
 * resolution builds a new object.
 */
package app.di3

import app.career.PlayerProfileCareerComponentConfiguration
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import player.roster.NotificationState
import aldaTix.AldaTixConfiguration
import playerprofile.MatchesLabels
import settings.Config

object CatalogModule {

  val module: Module = module(false) { configure(this) }

  /**
   * configure is the body passed to module above, so calling it on another Module registers the
   * same four definitions there.
   */
  fun configure(module: Module) {
    module.factory { createCatalog(this, it) }

    module.factory { createListing(this, it) }

    module.factory { createSearch(this, it) }

    module.factory { createNotification(this, it) }
  }

  /**
   * This builder calls config.strings() twice per field, once for the key and once for translate,
   * while the three below call it once and reuse the result.
   */
  fun createCatalog(
    scope: Scope,
    params: ParametersHolder
  ): AldaTixConfiguration {

    val config = scope.get<Config>(Config::class, null, null)

    return AldaTixConfiguration(
      selectOptionLocation = config.strings().translate(config.strings().selectLocationKey()),
      aboutTitle = config.strings().translate(config.strings().aboutTitleKey()),
      aboutDescription = config.strings().translate(config.strings().aboutDescriptionKey()),
      filtersTitle = config.strings().translate(config.strings().filtersTitleKey()),
      withoutOption = config.strings().translate(config.strings().withoutOptionKey())
    )
  }

  fun createListing(
    scope: Scope,
    params: ParametersHolder
  ): MatchesLabels {

    // strings() is called once here, and that result serves every key and translate call below.
    val strings =
      scope.get<Config>(Config::class, null, null).strings()

    // supportingPersonPlaceholder is a fixed "?" literal, so it skips translate and does not
    // follow any Config translation.
    return MatchesLabels(
      yourGroupsLabel = strings.translate(strings.yourGroupsKey()),
      noGroupsMatched = strings.translate(strings.noGroupsMatchedKey()),
      searchPlaceholder = strings.translate(strings.searchPlaceholderKey()),
      supportingPersonPlaceholder = "?",
      filterButton = strings.translate(strings.filterButtonKey()),
      sortButton = strings.translate(strings.sortButtonKey()),
      showFreeSlotsOnly = strings.translate(strings.freeSlotsOnlyKey()),
      applyButton = strings.translate(strings.applyButtonKey())
    )
  }

  /**
   * Koin registers each definition under its returned type, so callers reach this builder by
   * requesting PlayerProfileCareerComponentConfiguration, not by the function name.
   */
  fun createSearch(
    scope: Scope,
    params: ParametersHolder
  ): PlayerProfileCareerComponentConfiguration {

    val strings =
      scope.get<Config>(Config::class, null, null).strings()

    return PlayerProfileCareerComponentConfiguration(
      noResults = strings.translate(strings.noResultsKey()),
      eventDetailsTitle = strings.translate(strings.eventDetailsTitleKey()),
      dataCompleteLabel = strings.translate(strings.dataCompleteKey()),
      status = strings.translate(strings.statusKey()),
      cancelButton = strings.translate(strings.cancelButtonKey())
    )
  }

  fun createNotification(
    scope: Scope,
    params: ParametersHolder
  ): NotificationState {

    val strings =
      scope.get<Config>(Config::class, null, null).strings()

    // resignCancelButton also reads cancelButtonKey, so changing that one translation changes the
    // cancel text here and in search.
    return NotificationState(
      notifyTrainer = strings.translate(strings.notifyTrainerKey()),
      notifyRefereeVolunteers = strings.translate(strings.notifyRefereeVolunteersKey()),
      resignCancelButton = strings.translate(strings.cancelButtonKey())
    )
  }
}
