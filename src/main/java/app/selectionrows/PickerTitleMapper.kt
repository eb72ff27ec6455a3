package app.selectionrows

import app.navigation6.PickerState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalTitleComponentModel

/**
 * Builds [NavigationBarModalTitleComponentModel] for picker modals based on [PickerState].
 */
class PickerTitleMapper : PickerTitleUseCase, KoinComponent {
    private val core: Config by inject()

    override fun createItems(dataModel: PickerState): NavigationBarModalTitleComponentModel {
        // The title comes from the general strings for every picker except the match reminder,
        // which uses the notification strings.
        val labelId = when (dataModel) {
            is PickerState.Language -> core.resources.strings.languagesTitleId
            is PickerState.OddsFormat -> core.resources.strings.oddsFormatTitleId
            is PickerState.Sport -> core.resources.strings.sportTitleId
            is PickerState.SortType -> core.resources.strings.sortTypeTitleId
            is PickerState.MatchReminder -> core.resources.notificationStrings.matchReminderTitleId
            is PickerState.ColorScheme -> core.resources.strings.colorSchemeTitleId
            is PickerState.ContactForm -> core.resources.strings.contactFormTitleId
        }

        return NavigationBarModalTitleComponentModel(
            title = core.resources.getString(labelId),
        )
    }
}
