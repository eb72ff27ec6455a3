/*
 * Collects the user's onboarding picks in one StateFlow of UserSelection and saves them as
 * favourites on request. setFavorite and addSearchItem each replace the whole UserSelection value,
 * so collectors of selectionState see every change. saveOnboardingSelections waits for the
 * recommendations source to deliver data. It then merges still-untouched preselected
 * recommendations with every participant marked true, and hands players and teams to their
 * separate savers.
 */
package app.draw

import app.recommendation.model.ParticipantRecommendationsModel
import app.search.PlayersSync
import app.search.TeamsSaver
import app.search.UserSelection
import data.load.LoadResult
import eu.ralravik.multiplatform.data.favourites.MyFavorite
import eu.ralravik.multiplatform.data.favourites.MyPlayer
import eu.ralravik.multiplatform.data.favourites.MyTeam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import store.DataSource
import store.StoreRequest

/**
 * The choices of user during onboarding screen
 */
class FavouritesOnboardingRepository(
    private val teamsSaver: TeamsSaver,
    private val playersSaver: PlayersSync,
    participantRecommendationsFactory: () -> DataSource<Unit, ParticipantRecommendationsModel>
) : OnboardingState {

    /**
     * Created on first access only, so the factory runs once and every later caller shares the
     * same source.
     */
    val participantRecommendations: DataSource<Unit, ParticipantRecommendationsModel> by lazy {
        participantRecommendationsFactory()
    }

    override fun getDataSource(): DataSource<Unit, ParticipantRecommendationsModel> = participantRecommendations

    private val selectionFlow: MutableStateFlow<UserSelection> = MutableStateFlow(
        UserSelection(setOf(), mapOf())
    )

    val selectionState: StateFlow<UserSelection>
        get() = selectionFlow

    override fun getContactSender(): StateFlow<UserSelection> = selectionState

    /**
     * Deselecting stores false instead of removing the key, because unsavedFavouritesFrom treats
     * any present key as a user decision; a deselected preselected recommendation therefore stays
     * unsaved.
     */
    override fun setFavorite(myParticipant: MyFavorite, removed: Boolean) {
        selectionFlow.value = UserSelection(
            selectionFlow.value.searchSelection,
            selectionFlow.value.selectedParticipants.toMutableMap().apply { put(myParticipant, !removed) }
        )
    }

    override fun addSearchItem(searchSelectedItem: UserSelection.SearchSelectedItem) {
        val searchSelection = mutableSetOf(searchSelectedItem).apply { addAll(selectionFlow.value.searchSelection) }
        selectionFlow.value = UserSelection(
            searchSelection,
            selectionFlow.value.selectedParticipants
                .toMutableMap()
                .apply {
                    // Picking from search also marks that participant as selected, so it is saved
                    // even when it is not among the recommendations.
                    put(MyFavorite.createParticipant(searchSelectedItem.id, searchSelectedItem.sportId, searchSelectedItem.isPlayerInTeam), true)
                }
        )
    }

    override suspend fun fetchFavorites(): Any? = saveOnboardingSelections()

    suspend fun saveOnboardingSelections() {
        // Any non-Data result maps to null, so first suspends until recommendations arrive as
        // Data; selection changes in the meantime only recombine.
        combine(
            participantRecommendations.stream(StoreRequest.Cached(Unit, false)),
            selectionState,
        ) { result, selection -> if (result is LoadResult.Data) result to selection else null }
            .first { it != null }!!.let { pair ->
                (unsavedFavouritesFrom(pair) + selectedParticipantsFrom(pair.second)
                        ).apply {
                        // Example: B is preselected and toggled off, and C is picked in search;
                        // unsaved gives the untouched preselected ones, selected gives [C], and B
                        // is not saved.
                        playersSaver.syncPlayers(filterIsInstance<MyPlayer>())
                        teamsSaver.save(filterIsInstance<MyTeam>())
                    }
            }
    }

    /**
     * Participants currently marked as selected, from search or from the recommendations.
     */
    fun selectedParticipantsFrom(selection: UserSelection) =
        selection.selectedParticipants.mapNotNull { (k, v) -> if (v) k else null }

    /**
     * Preselected recommendations the user has not toggled yet.
     */
    fun unsavedFavouritesFrom(pair: Pair<LoadResult.Data<ParticipantRecommendationsModel>, UserSelection>): List<MyFavorite> {
        // Any participant that is already a key in selectedParticipants is dropped here, so it
        // reaches the save only through selectedParticipantsFrom, and only if marked true.
        return pair.first.value
            .entries.filter { it.isPreselected }
            .map { MyFavorite.createParticipant(it.id, it.sportId, it.isPlayerInTeam) }
            .filter { !pair.second.selectedParticipants.containsKey(it) }
    }
}
