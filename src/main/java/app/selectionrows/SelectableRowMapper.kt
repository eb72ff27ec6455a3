/*
 * Builds the rows of the match sort-order picker, one per sort type in the given list and in that
 * list's order. `map` casts its input to a pair of picker state and available sort types.
 * `buildRows` then marks the row equal to `currentSortType` and labels each row with text looked
 * up through the injected config. Each row carries an action that sets the match ordering to its
 * sort type.
 */
package app.selectionrows

import settings.Config
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import app.ui.listrow2.ContactFormNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.navigation6.resolveSortValue
import sorting.MatchSortType

class SelectableRowMapper: SortTypePickerMapper, KoinComponent {
    /**
     * Koin's `inject()` resolves lazily, so a `Config` definition must be registered before the
     * first row is built.
     */
    private val config: Config by inject()
    override fun map(dataModel: Any): Any {
        // Generic arguments are erased at runtime, so only the Pair itself is checked here. An
        // element of the wrong type fails later, inside `buildRows`.
        @Suppress("UNCHECKED_CAST")
        return buildRows(dataModel as Pair<PickerState.SortType, List<MatchSortType>>)
    }

    /**
     * Selection uses equality with `currentSortType`. If that value is absent from the list, no
     * row is selected.
     */
    fun buildRows(dataModel: Pair<PickerState.SortType, List<MatchSortType>>): List<ListRowSelectComponentModel> =
        dataModel.second.map { sortType ->
            val isSelected = dataModel.first.currentSortType == sortType
            // The label is a two-step lookup: `resolveSortValue` yields a string resource id, and
            // `resolveText` turns that id into text.
            ListRowSelectComponentModel(
                leftContent = ListRowLeftContentComponentModel(
                    leadingContent = ListRowLeadingContentComponentModel.None,
                    labels = ListRowLabelsComponentModel(
                        firstLabel = resolveText(sortType.resolveSortValue(config.stringResources)),
                        tone = labelStyle(isSelected),
                        prominence = ListRowLabelsComponentModel.Prominence.DOMINANT
                    )
                ),
                isSelected = isSelected,
                configuration = createLink(sortType)
            )
        }

    /**
     * Selecting the row dispatches `SetOrderMatchesBy` with this exact sort type.
     */
    fun createLink(sortType: MatchSortType) = ContactFormNavigation.SelectAction(
        action = SettingsAction.SetOrderMatchesBy(sortType)
    )

    private fun labelStyle(selected: Boolean) =
        if (selected) ListRowLabelsComponentModel.Tone.EMPHASIS else ListRowLabelsComponentModel.Tone.PRIMARY

    /**
     * Reads text for a string resource id from the injected config's string resources.
     */
    fun resolveText(i: Int) = config.stringResources.getString(i)
}
