/*
 * Produces the modal title for a picker. It chooses the string resource id that matches the
 * PickerState variant, then resolves it through the injected Config into a
 * NavigationBarModalTitleComponentModel.
 */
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
        // There is no else branch, so every PickerState variant needs its own title id here, just
        // as PickerDataRouter needs a branch for it.
        val labelId = when (dataModel) {
            is PickerState.Language -> core.strings().languagesTitleId
            is PickerState.OddsFormatValue -> core.strings().oddsFormatTitleId
            is PickerState.SportPicker -> core.strings().sportTitleId
            is PickerState.SortType -> core.strings().sortTypeTitleId
            is PickerState.MatchReminder -> core.strings().matchReminderTitleId
            is PickerState.ColorScheme -> core.strings().colorSchemeTitleId
            is PickerState.ContactFormTopicPicker -> core.strings().contactFormTitleId
        }

        return NavigationBarModalTitleComponentModel(
            title = core.strings().getString(labelId),
        )
    }
}
