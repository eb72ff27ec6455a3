package modal

import app.selectionrows.ListRowSelectComponentModelUseCase
import app.selectionrows.PickerTitleUseCase as ModalHeaderUseCase
import app.tab.ViewEvents
import app.navigation6.PickerState
import navigationbar.ModalComponentsViewState

/**
 * Factory to create [ModalComponentsViewState] from [PickerState].
 * Builds the header title and the list items, and finds the selected one.
 */
internal class ModalContentMapper(
    private val modalHeaderUseCase: ModalHeaderUseCase,
    private val listRowSelectComponentModelUseCase: ListRowSelectComponentModelUseCase
) : ModalStateMapper {

    override fun data(model: PickerState, state: ViewEvents.Empty): ModalComponentsViewState {
        val header = modalHeaderUseCase.createItems(model)
        val items = listRowSelectComponentModelUseCase.invoke(model)
        // Only the first selected item counts; with none selected the key is null.
        val selectedKey = items.firstOrNull { it.isSelected }?.key
        // Header and items come from separate use cases, both given the same picker state.
        return ModalComponentsViewState(header, selectedKey, items)
    }
}
