/*
 * Sends each PickerState variant to the use case that builds its rows. Language, match reminder,
 * colour scheme and contact form states go through createItems. Odds format, sport and sort type
 * go through map, and sport and sort type are paired with the default Sport or MatchSortType.
 */
package app.selectionrows

import app.navigation6.PickerState
import app.sport.status.Sport
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import sorting.MatchSortType

/**
 * Routes a [PickerState] to the appropriate list mapper and builds rows.
 */
class PickerDataRouter(
    private val languagesUseCase: LanguagesUseCase,
    private val oddsFormatsUseCase: OddsFormatsUseCase,
    private val sportPickerUseCase: SportPickerUseCase,
    private val sortTypesUseCase: SortTypesUseCase,
    private val matchReminderUseCase: MatchReminderUseCase,
    private val colorSchemeUseCase: ColorSchemeUseCase,
    private val contactFormPickerUseCase: ContactFormPickerUseCase,
) : PickerItemsUseCase, ListRowSelectComponentModelUseCase {

    /**
     * Keeps only ListRowSelectComponentModel elements, so any other element a mapper returns is
     * dropped.
     */
    override fun invoke(model: PickerState) = createItems(model).filterIsInstance<ListRowSelectComponentModel>()

    override fun createItems(dataModel: PickerState): List<*> {
        // This when is an expression with no else branch, so it must cover every PickerState. A
        // new state will not compile until it gets a branch here.
        return when (dataModel) {
            is PickerState.Language -> languagesUseCase.createItems(dataModel)
            is PickerState.OddsFormatValue -> oddsFormatsUseCase.map(dataModel) as List<*>
            is PickerState.SportPicker -> sportPickerUseCase.map(dataModel to Sport.getDefault()) as List<*>
            is PickerState.SortType -> sortTypesUseCase.map(dataModel to MatchSortType.getDefault()) as List<*>
            is PickerState.MatchReminder -> matchReminderUseCase.createItems(dataModel)
            is PickerState.ColorScheme -> colorSchemeUseCase.createItems(dataModel)
            is PickerState.ContactFormTopicPicker -> contactFormPickerUseCase.createItems(dataModel)
        }
    }
}
