/*
 * Builds the stage picker dialog from a SelvaNorDialogDataModel. Rows are grouped by group name,
 * and each named group becomes a dropdown header whose rows follow only while it is expanded;
 * ungrouped rows are listed directly. The row matching the constructor's tournamentStageId is
 * marked selected and gets no navigation. Every other row navigates to its own stage. A single
 * dismiss button closes the dialog.
 */
package app.selvanor

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionsComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogHeaderComponentModel
import eu.ralravik.multiplatform.components.dialog.SelvaNorDialogComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowDropdownComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.components.listRow.ListSelectParticipantComponentModel
import app.navigation6.NavigationPage
import app.ui.listrow2.ContactFormNavigation
import app.config.AppConfigHolder
import league.detail.SelvaNorHeaderPickerModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * sportId goes into every navigation target; tournamentStageId decides which row is the current
 * selection.
 */
class SelvaNorDialogMapper(
    private val sportId: Int,
    private val tournamentStageId: String,
) : DialogComponentMapper<SelvaNorDialogDataModel, SelvaNorDialogComponentModel>, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Config must be registered before the first
     * mapping call.
     */
    private val services: Config by inject()

    override fun toComponentModel(dataModel: SelvaNorDialogDataModel): SelvaNorDialogComponentModel {
        val items: List<SelvaNorHeaderPickerModel.Row> = dataModel.data
        val groups = items.distinctBy { it.group }
        // Null counts as a group here, so one named group plus ungrouped rows already counts as
        // multiple, and then every row gets the LARGE size and multi-group label styling.
        val hasMultipleGroups = groups.size > 1
        val isSeasonArchive = dataModel.isSeasonArchive
        // groupBy keeps the order in which groups and rows first appear, so groups A, B, A list
        // A's two rows first and then B's.
        val groupedItems: Map<String?, List<SelvaNorHeaderPickerModel.Row>> = items.groupBy { it.group }

        val list = mutableListOf<UIComponentModel>()

        groupedItems.forEach forEachGroupItem@{ (groupName, groupItems) ->
            var isTournamentSelected = false

            var dropdownModel: ListRowDropdownComponentModel? = null

            val rowComponents = groupItems.map { windowRow ->
                val isTournamentSelectedCurrent = windowRow.tournamentStageId == tournamentStageId
                // map runs eagerly, so once it finishes this flag tells whether any row in the
                // group is the current stage, and the dropdown below reads it.
                isTournamentSelected = isTournamentSelectedCurrent || isTournamentSelected

                // Only rows other than the current stage carry a navigation target.
                val navigation = if (!isTournamentSelectedCurrent) {
                    ContactFormNavigation.Navigate(
                        NavigationPage.PritaVex(
                            sportId = sportId,
                            tournamentName = "",
                            tournamentId = windowRow.tournamentId,
                            tournamentStageId = windowRow.tournamentStageId,
                        )
                    )
                } else null
                createSelectRow(
                    windowRow,
                    isSelected = isTournamentSelectedCurrent,
                    isHighlighted = hasMultipleGroups,
                    isDisabled = hasMultipleGroups,
                    isSeasonArchive = isSeasonArchive,
                    navigation = navigation
                )
            }
            // This checks the same hashKey that createDropdown uses as its id, so expansion is
            // matched by that key. A null group is never expanded.
            val isExpanded = groupName != null && dataModel.expandedGroupIds.contains(hashKey(groupName))

            // Rows without a group are listed without a dropdown header
            if (groupName != null) {
                dropdownModel = createDropdown(
                    text = groupName,
                    isSelected = isExpanded,
                    isHighlighted =  isTournamentSelected
                )
            }

            // Example: expanded A with rows a1 and a2, plus collapsed B, adds A, a1, a2, B.
            // Ungrouped rows are added bare because they have no header.
            val itemsToAdd: List<UIComponentModel> = when {
                dropdownModel == null -> rowComponents
                isExpanded -> listOf(dropdownModel) + rowComponents
                else -> listOf(dropdownModel)
            }
            list.addAll(itemsToAdd)
        }

        val headerComponent = DialogHeaderComponentModel(
            heading = dataModel.headerText
        )
        // The dialog gets exactly one action, and it dismisses the dialog.
        val defaultButtonText = services.stringResources.getString(services.stringResources.defaultLabel())
        val actionsComponent = DialogActionsComponentModel(
            actions = listOf(
                DialogActionComponentModel(
                    model = defaultButtonText,
                    action = DialogActionComponentModel.Action.Dismiss,
                )
            ),
        )
        return SelvaNorDialogComponentModel(
            header = headerComponent,
            content = list,
            actions = actionsComponent,
        )
    }

    /**
     * isSelected means expanded: it picks the expanded icon and the dominant look. isHighlighted
     * marks a group holding the current stage. The id is hashKey(text).
     */
    fun createDropdown(text: String, isSelected: Boolean, isHighlighted: Boolean) = ListRowDropdownComponentModel(
        text = text,
        icon = if (isSelected) AppConfigHolder.iconProvider.expanded() else AppConfigHolder.iconProvider.collapsed(),
        status = ListRowDropdownComponentModel.Status.ENABLED,
        primary = isHighlighted,
        dominant = isSelected,
        roundCorners = true,
        id = hashKey(text),
    )

    /**
     * The label tone traces to EMPHASIS when the row is selected, or when a season archive has
     * multiple groups; otherwise it is PRIMARY.
     */
    fun createSelectRow(
        item: SelvaNorHeaderPickerModel.Row,
        isSelected: Boolean,
        isHighlighted: Boolean,
        isDisabled: Boolean,
        isSeasonArchive: Boolean,
        navigation: ContactFormNavigation?,
    ) = ListRowSelectComponentModel(
        left = ListRowLeftContentComponentModel(
            size = if (isHighlighted) {
                ListRowLeftContentComponentModel.Size.LARGE
            } else {
                ListRowLeftContentComponentModel.Size.SMALL
            },
            leading = ListRowLeadingContentComponentModel.None,
            labels = ListRowLabelsComponentModel(
                primary = item.name,
                style = createLabelStyle(
                    primary = isDisabled,
                    dominant = isSelected,
                    disabled = isSeasonArchive
                ),
                weight = ListRowLabelsComponentModel.Weight.DOMINANT,
            ),
        ),
        right = item.seasonWinners?.let { items ->
            val labelEmptyText = services.stringResources.getString(services.stringResources.emptyLabel())

            // Null seasonWinners skips this block and leaves no right content. An empty list shows
            // only the empty label.
            if (items.isEmpty()) {
                ListRowRightContentComponentModel.PlainLabel(
                    text = labelEmptyText,
                )
            } else {
                // This makes one participant per entry in order. A null entry becomes a disabled
                // participant with no image and the empty label, so [winner, null] yields two
                // participants.
                ListRowRightContentComponentModel.Participants(
                    participants = items.map { imageItem ->
                        imageItem?.let {
                            ListSelectParticipantComponentModel(
                                image = AssetsBoundingBoxComponentModel(
                                    imageItem.image,
                                    AssetsBoundingBoxComponentModel.Size.M
                                ),
                                text = imageItem.name,
                            )
                        } ?: ListSelectParticipantComponentModel(
                            image = null,
                            text = labelEmptyText,
                            disabled = true
                        )
                    }
                )
            }
        },
        padding = if (item.seasonWinners != null && item.seasonWinners.size > 1) {
            // A list of two winners gives PADDING2. A null, empty or single-winner list gives
            // PADDING6.
            ListRowSelectComponentModel.Padding.PADDING2
        } else {
            ListRowSelectComponentModel.Padding.PADDING6
        },
        dominant = isSelected,
        primary = true,
        navigation = navigation,
    )
}
