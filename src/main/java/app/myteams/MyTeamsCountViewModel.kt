/*
 * Turns the ids of team events, the visible favourite games and the split setting into one count
 * of unique events, and starts refreshes of the team event ids. collectCounts debounces the stored
 * team entries, maps them to team ids and passes them to the repository's refresh. The launcher it
 * passes runs each fetch only while the owner is resumed. The repository's counts, which refresh
 * updates, then feed createCountFlow.
 */
package app.myteams

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.settings5.SettingsRepository
import app.coroutines.CoroutineDispatchers
import data.favourites.MyFavouritesStorages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.feature.MyTeamsStorage

internal class MyTeamsCountViewModel(
  private val favoritesRepository: MyFavouritesStorages,
  private val myTeamEventsCountRepository: MyTeamsEventsCountRepository,
  private val settingsRepository: SettingsRepository,
  private val dispatchers: CoroutineDispatchers,
  private val flowDebounce: (StateFlow<Set<MyTeamsStorage.TeamEntry>>, Long) -> Flow<Set<MyTeamsStorage.TeamEntry>>
) {
  /**
   * Uses the standard Flow.debounce. The primary constructor lets a different debounce be
   * supplied.
   */
  constructor(
    favoritesRepository: MyFavouritesStorages,
    myTeamEventsCountRepository: MyTeamsEventsCountRepository,
    settingsRepository: SettingsRepository,
    dispatchers: CoroutineDispatchers
  ) : this(
    favoritesRepository = favoritesRepository,
    myTeamEventsCountRepository = myTeamEventsCountRepository,
    settingsRepository = settingsRepository,
    dispatchers = dispatchers,
    flowDebounce = { teams, duration -> teams.debounce(duration) }
  )

  /**
   * With the split setting on, only team event ids count. Otherwise both sets are merged and ids
   * found in both count once. Example: favourites {a,b} and team ids [b,c] give 3, or 2 with split
   * on. Duplicates inside myTeamIds also collapse.
   */
  fun countUniqueEvents(
    favoriteEventIds: Set<String>,
    myTeamIds: List<String>,
    splitMyGamesAndMyTeams: Boolean
  ): Int {
    val combined = LinkedHashSet<String>()
    if (splitMyGamesAndMyTeams) {
      combined.addAll(myTeamIds)
    } else {
      combined.addAll(favoriteEventIds)
      combined.addAll(myTeamIds)
    }
    return combined.size
  }

  /**
   * combine emits nothing until all three flows have emitted once, then recomputes whenever any of
   * them changes.
   */
  fun createCountFlow(): Flow<Int> =
    combine(
      myTeamEventsCountRepository.counts,
      favoritesRepository.getGamesRepository().visible,
      settingsRepository.splitMyGamesAndMyTeamsFlow
    ) { teamIds, favoriteIds, splitMyGamesAndMyTeams ->
      countUniqueEvents(
        favoriteEventIds = favoriteIds.toSet(),
        myTeamIds = teamIds.toList(),
        splitMyGamesAndMyTeams = splitMyGamesAndMyTeams
      )
    }

  fun collectCounts(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch(dispatchers.background()) {
      // With a 300 ms debounce, a burst of team changes leads to one refresh with the last team
      // set.
      flowDebounce(
        favoritesRepository.getTeamsRepository().teamIds,
        300L
      ).collect { teams ->
        // Each refresh is launched in the owner's scope while it is resumed.
        myTeamEventsCountRepository.refresh(teams.map { it.teamId }.toSet()) { block ->
          lifecycleOwner.launchWhenResumed(dispatchers.background(), block)
        }
      }
    }
  }

  companion object
}
