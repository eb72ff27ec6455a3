/*
 * Builds a matches widget for a participant by wrapping a new presenter in MatchesWidgetAdapter.
 * One MatchesRepository, fetched from Koin under a fixed name when the factory is built, is shared
 * by all widgets it creates.
 */
package playerprofile

import table.RowSize
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import repository2.MatchesRepository

private const val NAMED_MATCHES_REPOSITORY = "player_profile_matches_repo"

class ParticipantMatchesFactory(private val factory: MatchStateFactory) :
  MatchesWidgetFactory, KoinComponent {
  private val repository = getKoin().get<MatchesRepository>(named(NAMED_MATCHES_REPOSITORY))

  override fun create(
    participantId: String,
    currentSportId: Int,
    rowSize: Int?
  ): MatchesWidgetAdapter {
    // rowSize is an ordinal into RowSize.entries, so 0 picks the first entry; null falls back to
    // REGULAR, and an index outside the entries throws.
    val rowSizeEnum = rowSize?.let { RowSize.entries[it] } ?: RowSize.REGULAR
    return MatchesWidgetAdapter(
      ParticipantMatchesPresenter(
        rowSizeEnum,
        participantId,
        currentSportId,
        repository,
        factory
      )
    )
  }
}
