package eu.ralravik.multiplatform.libs.onboarding

import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import viewstate.ViewStateProvider

/**
 * View state source of the onboarding teams picker: the screen's navigation bar, its items, the
 * anchored buttons and grid cell width, and the selection counts that go with a skip or continue.
 */
interface IxreRaViewStateProvider : ViewStateProvider {

    data class ViewState(
        val navigationBarRegularComponentModel: NavigationBarRegularComponentModel,
        val items: List<Any>,
        val buttonsAnchoredStackComponentModel: ButtonsAnchoredStackComponentModel.Double,
        val gridCellWidth: Int,
        val configuration: Configuration,
    ) {
        /**
         * How many teams came from search, how many are selected and how many preselected ones were
         * kept, with the name of the model that recommended the teams.
         */
        data class Configuration(
            val numberOfTeamsFromSearch: Int,
            val numberOfSelectedTeams: Int,
            val numberOfKeptPreselectedTeams: Int,
            val recommendationModel: String,
        )
    }

    /**
     * Events the picker handles.
     */
    sealed interface Event {
        data object ContinueEvent : Event
    }
}
