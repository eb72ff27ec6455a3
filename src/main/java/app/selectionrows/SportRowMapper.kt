/*
 * Builds the sport picker rows. Sports whose ids appear in the picker's `sportList` come first, in
 * that list's order, and the remaining sports follow, sorted by their displayed names. Each sport
 * id is resolved through the ConfigFactory into a SportConfig. Configs with a parent sport are
 * dropped, so only sports without a parent get rows. Rows show the sport icon and name, are
 * emphasised when they match `currentSportId`, and carry an action that depends on whether the
 * picker chooses the primary sport or simply selects one.
 */
package app.selectionrows

import settings.Config
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import icons.ActionIconModel
import app.ui.listrow2.ContactFormNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.sport.status.Sport
import config.ConfigFactory
import config.SportConfig
import config.Settings as SportKey

internal class SportRowMapper(
    private val sportConfigResolver: ConfigFactory,
):
    SportPickerMapper, KoinComponent {

    private val config: Config by inject()

    override fun map(o: Any): Any {
        // Only the Pair itself is checked by this cast, because its type arguments are erased.
        @Suppress("UNCHECKED_CAST")
        return buildRows((o as Pair<PickerState.SportPicker, List<Sport>>))
    }

    fun buildRows(dataModel: Pair<PickerState.SportPicker, List<Sport>>): List<ListRowSelectComponentModel> {
        val pickerState = dataModel.first

        // Ids in `sportList` with no matching Sport are dropped. For example, `sportList` [3, 1]
        // with sports 1, 2, 3 gives `topSports` [3, 1].
        val topSports = pickerState.sportList
            .map { sportId -> dataModel.second.firstOrNull { it.id == sportId } }
            .filterNotNull()

        // Subtracting a set removes every occurrence of a top sport. In the example above,
        // `bottomSports` becomes [2].
        val bottomSports = (dataModel.second - topSports.toSet()).toList()

        // Listed sports keep their given order; the remaining ones are sorted by their labels.
        val topRows = createRows(topSports, pickerState)
        // The bottom rows are ordered by their resolved names rather than by id, while the top
        // rows keep the `sportList` order.
        val bottomRows = createRows(bottomSports, pickerState)
            .sortedWith { a, b ->
                compareValues(
                    a.leftContent.labels.firstLabel,
                    b.leftContent.labels.firstLabel
                )
            }

        return topRows + bottomRows
    }

    /**
     * The parent check runs after resolution, so a listed sport whose config has a parent gets no
     * row in either group. Each sport costs one `createFor` call.
     */
    fun createRows(
        sports: List<Sport>,
        pickerState: PickerState.SportPicker
    ) = sports
        .map { resolveSport(it.id) }
        .filter { it.parentSport == null }
        .map { createRow(it, pickerState) }

    /**
     * A fresh SportConfig is requested from the factory on every call; nothing is cached here.
     */
    fun resolveSport(sportId: Int): SportConfig = sportConfigResolver.createFor(SportKey.forSport(sportId))

    fun createRow(sportConfig: SportConfig, pickerState: PickerState.SportPicker): ListRowSelectComponentModel {
        // The null check stops a null `currentSportId` from ever matching. The `isSelected`
        // argument below repeats the same test.
        val isSelected = pickerState.currentSportId != null && pickerState.currentSportId == sportConfig.sport.id
        return ListRowSelectComponentModel(
            leftContent = ListRowLeftContentComponentModel(
                leadingContent = ListRowLeadingContentComponentModel.Icon(
                    icon = ActionIconModel(
                        icon = sportConfig.resources.sportIcon,
                        size = ActionIconModel.IconSize.SIZE_20,
                        color = ActionIconModel.IconColor.PRIMARY
                    )
                ),
                labels = ListRowLabelsComponentModel(
                    firstLabel = config.stringResources.getString(sportConfig.names.name),
                    tone = labelStyle(isSelected),
                    prominence = ListRowLabelsComponentModel.Prominence.DOMINANT
                )
            ),
            isSelected = pickerState.currentSportId != null && pickerState.currentSportId == sportConfig.sport.id,
            configuration = createDestination(pickerState, sportConfig)
        )
    }

    /**
     * The primary-sport mode dispatches `SetPrimarySport`, while the plain picking mode dispatches
     * `SelectSport`. Both pass the sport's id.
     */
    fun createDestination(pickerState: PickerState.SportPicker, sportConfig: SportConfig) =
        when (pickerState) {
            is PickerState.SportPicker.PickingPrimarySport -> ContactFormNavigation.SelectAction(
                action = SettingsAction.SetPrimarySport(sportConfig.sport.id)
            )
            is PickerState.SportPicker.PickingSport -> ContactFormNavigation.SelectAction(
                action = SettingsAction.SelectSport(sportConfig.sport.id)
            )
        }

    /**
     * The selected sport's label gets EMPHASIS, and all others get PRIMARY.
     */
    private fun labelStyle(selected: Boolean) =
        if (selected) ListRowLabelsComponentModel.Tone.EMPHASIS else ListRowLabelsComponentModel.Tone.PRIMARY
}
