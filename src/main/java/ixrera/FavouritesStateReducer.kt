/*
 * Turns a pair of recommendation model and user selection into the onboarding favourites screen
 * state. The screen state holds a logo navigation bar, header labels, a participant grid with a
 * sticky search prompt, and a two-button anchored stack. Participant cards come from search
 * selections first, then from recommendation entries not already shown by search. The same cards
 * feed the selected count, and the recommendation entries feed the count of preselected teams
 * kept. All text is looked up by key through the Config string resources.
 */
package ixrera

import app.recommendation.model.ParticipantRecommendationsModel
import app.search.UserSelection
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.buttons.brandRed.ButtonsBrandRedLargeComponentModel
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import eu.ralravik.multiplatform.data.favourites.MyFavorite
import eu.ralravik.multiplatform.libs.onboarding.model.GridCellParticipantCardComponentModel
import eu.ralravik.multiplatform.libs.onboarding.model.GridLayoutComponentModel
import eu.ralravik.multiplatform.libs.onboarding.model.GridLayoutWithStickySearchComponentModel
import eu.ralravik.multiplatform.libs.onboarding.model.HeaderLabelsComponentModel
import eu.ralravik.multiplatform.libs.search.model.ButtonsSearchPromptComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import settings.Config
import ixrera.IxreRaViewModel.ViewState

internal class FavouritesStateReducer(
    private val resources: Config
) : FavouritesStateProvider {

    /**
     * Entry point of the provider contract; all the work happens in buildState, which reads the
     * model pair and the Config resources.
     */
    override fun data(
        model: Pair<ParticipantRecommendationsModel, UserSelection>,
        state: State
    ): ViewState = state.buildState(model)

    /**
     * Counts preselected recommendation entries the user has explicitly turned off, by
     * intersecting preselected entry ids with the entity ids whose selection flag is false.
     * Matching is by id alone, so the sport and team parts of the key are ignored. Example:
     * preselected ids 1, 2 and 3, with deselected entries for 2 and 5, give an intersection of
     * {2}, so the result is 1.
     */
    private fun Pair<ParticipantRecommendationsModel, UserSelection>.countSelectedFavourites(): Int {

        val recommendationsTopUnselected = first.entries
            .filter { it.isPreselected }
            .map { it.id }

        val deselectedParticipants = second.selectedParticipants
            .filter { it.value.not() }
            .keys
            .map { it.entityId }

        // intersect returns a set, so an id repeated on either side is counted once.
        return recommendationsTopUnselected
            .intersect(deselectedParticipants.toSet())
            .size
    }

    private fun State.buildState(
        model: Pair<ParticipantRecommendationsModel, UserSelection>
    ): ViewState {

        val participantCards = model.buildParticipantCards()

        // Counts cards from both search and recommendations, so the total reflects default
        // selections as well as explicit choices.
        val selectedCount = participantCards.count {
            it.isSelected
        }

        val navigationBar = NavigationBarRegularComponentModel.LogoLeft(
            logo = ImageSource.Local(resources.dimens().logoSize()),
            rightTitle = resources.stringResources.getString(resources.stringResources.rightTitleKey())
        )

        val headerLabels = HeaderLabelsComponentModel(
            header = resources.stringResources.getString(resources.stringResources.titleKey()),
            subtitle = resources.stringResources.getString(resources.stringResources.subtitleKey())
        )

        val gridLayout = GridLayoutComponentModel(
            items = participantCards,
            configuration = GridLayoutComponentModel.Configuration(minItemWidth = 102)
        )

        val gridLayoutWithSticky = GridLayoutWithStickySearchComponentModel(
            gridLayout = gridLayout,
            searchModel = ButtonsSearchPromptComponentModel(
                hint = resources.stringResources.getString(resources.stringResources.searchHintKey())
            )
        )

        val buttonAnchoredStack = ButtonsAnchoredStackComponentModel.Double(
            component1 = ButtonsPrimaryLargeComponentModel(
                text = resources.stringResources.getString(resources.stringResources.continueKey())
            ),
            component2 = ButtonsBrandRedLargeComponentModel(
                text = resources.stringResources.getString(resources.stringResources.secondaryButtonKey()),
                null
            ),
            style = ButtonsAnchoredStackComponentModel.Style(
                orientation = ButtonsAnchoredStackComponentModel.Style.Orientation.HORIZONTAL,
                backgroundType = ButtonsAnchoredStackComponentModel.Style.BackgroundType.LINEAR
            )
        )

        // Kept preselected teams are the distinct preselected ids minus those explicitly
        // deselected, so three preselected with one switched off gives 2. Teams from search are
        // the size of the searchSelection list, with every element counted.
        val viewStateConfiguration = ViewState.Configuration(
            numberOfTeamsFromSearch = model.second.searchSelection.size,
            numberOfSelectedTeams = selectedCount,
            numberOfKeptPreselectedTeams = model.first.entries.filter { it.isPreselected }.map { it.id }.toSet().size - model.countSelectedFavourites(),
            recommendationModel = model.first.dataModel
        )

        // The header labels come before the grid in items, and gridCellWidth repeats the 102 used
        // above as the grid's minimum item width.
        return ViewState(
            navigationBarRegularComponentModel = navigationBar,
            items = listOf(headerLabels, gridLayoutWithSticky),
            buttonsAnchoredStackComponentModel = buttonAnchoredStack,
            gridCellWidth = 102,
            configuration = viewStateConfiguration
        )
    }

    /**
     * Search selections come first and default to selected when the user has no entry for them.
     * Recommendation entries follow, skipping any whose id already appears among the search cards.
     * Example: search holds id 7 and recommendations hold 7 and 8, which gives card 7 from search
     * and then card 8.
     */
    private fun Pair<ParticipantRecommendationsModel, UserSelection>.buildParticipantCards(): List<GridCellParticipantCardComponentModel> {
        val searchResults =
            this.second.searchSelection.map { searchEntry: UserSelection.SearchSelectedItem ->
                GridCellParticipantCardComponentModel(
                    assetContainerComponentModel = AssetsContainerComponentModel(
                        imageSource = ImageSource.Network(searchEntry.image),
                        size = AssetsContainerComponentModel.Size.M,
                    ),
                    participantName = searchEntry.name,
                    sportName = searchEntry.sportName,
                    isSelected = this.second.selectedParticipants[MyFavorite.createParticipant(
                        searchEntry.id,
                        searchEntry.sportId,
                        searchEntry.isPlayerInTeam
                    )] ?: true,
                    configuration = GridCellParticipantCardComponentModel.Configuration(
                        participantId = searchEntry.id,
                        sportId = searchEntry.sportId,
                        isSearchResult = true,
                        isPlayerInTeam = searchEntry.isPlayerInTeam
                    )
                )
            }

        // The any check scans every search card for each entry, so the cost grows with the product
        // of both list sizes.
        val topEntities = this.first.entries.filter { modelEntry ->
            searchResults.any {
                it.configuration.participantId == modelEntry.id
            }.not()
        }.map {
            it.toParticipantCard(selectedParticipants = this.second.selectedParticipants)
        }

        return searchResults + topEntities
    }

    /**
     * Without an explicit user choice, the card falls back to the entry's own preselected flag,
     * while search cards fall back to true. The selection key is built from the id, the sport id
     * and the player-in-team flag.
     */
    private fun ParticipantRecommendationsModel.Entry.toParticipantCard(
        selectedParticipants: Map<MyFavorite, Boolean>
    ) = GridCellParticipantCardComponentModel(
        assetContainerComponentModel = AssetsContainerComponentModel(
            imageSource = ImageSource.Network(this.image),
            size = AssetsContainerComponentModel.Size.M,
        ),
        participantName = this.name,
        sportName = this.sportName,
        isSelected = selectedParticipants[MyFavorite.createParticipant(
            this.id,
            this.sportId,
            this.isPlayerInTeam
        )] ?: this.isPreselected,
        configuration = GridCellParticipantCardComponentModel.Configuration(
            participantId = this.id,
            sportId = this.sportId,
            isSearchResult = false,
            this.isPlayerInTeam
        )
    )

    companion object

}
