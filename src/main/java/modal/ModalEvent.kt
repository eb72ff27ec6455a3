package modal

import app.navigation6.PickerState

/**
 * What a modal view model is told: open the modal of a type, or dismiss the one shown.
 */
sealed class ModalEvent {

    data class OpenModal(val modalType: PickerState) : ModalEvent()

    data object Dismiss : ModalEvent()
}
