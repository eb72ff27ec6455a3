/*
 * Builds the rows of the match-reminder picker from the BEFORE_START notification group.
 * createItems turns the group's event tab ids into EventTab values and orders them by sortOrder.
 * Each tab then gets a localised label from labelForOption. Every row is unselected and uses an
 * emphasised label. Picking a row sends a preference change that enables that tab's value. The
 * PickerState passed in is not read.
 */
package app.selectionrows

import app.navigation6.NotificationPreference
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import notifications.EventTab
import notifications.NotificationGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import settings.StringResources.NotificationStrings
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Maps [PickerState.MatchReminder] response to [ListRowSelectComponentModel] items.
 */
class MatchReminderListMapper : MatchReminderUseCase, KoinComponent {
    private val core: Config by inject()

    /**
     * Wraps one NotificationPreference with its flag set to true, so each selection enables
     * exactly one reminder value per action.
     */
    private fun remindBeforeAction(value: Int): ContactFormNavigation.SelectAction {
        return ContactFormNavigation.SelectAction(
            SettingsAction.NotificationChangePreferences(
                listOf(NotificationPreference(value, true))
            )
        )
    }

    override fun createItems(dataModel: PickerState.MatchReminder): List<ListRowSelectComponentModel> {
        // mapNotNull drops ids that EventTab.fromId cannot resolve. Sorting comes after mapping,
        // so the order follows sortOrder and not the group's list order. For example, tabs with
        // sortOrder 2, 0, 1 come out as 0, 1, 2.
        return NotificationGroup.BEFORE_START.eventTabs.mapNotNull { EventTab.fromId(it) }.sortedBy { it.sortOrder }.map { eventTab ->
            val label = labelForOption(eventTab)

            ListRowSelectComponentModel(
                leftContent = ListRowLeftContentComponentModel(
                    leadingContent = ListRowLeadingContentComponentModel.None,
                    labels = ListRowLabelsComponentModel(
                        firstLabel = label,
                        tone = ListRowLabelsComponentModel.Tone.EMPHASIS,
                        prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
                    ),
                ),
                isSelected = false,
                configuration = remindBeforeAction(eventTab.value),
            )
        }
    }

    /**
     * Only the five BEFORE_START_TIME tabs have a label. Any other tab gets an empty string and
     * still produces a row.
     */
    fun labelForOption(option: EventTab): String = when (option) {
        EventTab.BEFORE_START_TIME_5_MINS -> getLabel(NotificationStrings::getBeforeStartTime5Mins)
        EventTab.BEFORE_START_TIME_15_MINS -> getLabel(NotificationStrings::getBeforeStartTime15Mins)
        EventTab.BEFORE_START_TIME_30_MINS -> getLabel(NotificationStrings::getBeforeStartTime30Mins)
        EventTab.BEFORE_START_TIME_1_HOUR -> getLabel(NotificationStrings::getBeforeStartTime1Hour)
        EventTab.BEFORE_START_TIME_3_HOURS -> getLabel(NotificationStrings::getBeforeStartTime3Hours)
        else -> ""
    }

    /**
     * Resolves a notification label string using the provided label ID selector.
     *
     * @param labelSelector Function selecting the label ID from [NotificationStrings]
     * @return Localized string for the selected notification option
     */
    fun getLabel(labelSelector: NotificationStrings.() -> Int): String {
        // The selector runs with notificationStrings as its receiver to pick a resource id, and
        // stringResources then resolves that id into text.
        return core.stringResources.getString(core.stringResources.notificationStrings.labelSelector())
    }
}
