/*
 * Turns contact form requests into ModalViewModel events: opening the topic picker preset to the
 * current subject, opening the sport picker, or dismissing the open modal.
 */
package app.contactform

import app.navigation6.PickerState
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import app.participant.AppSingleton
import modal.ModalEvent
import modal.ModalViewModel

class ContactFormModalActions(
    private val modalViewModel: ModalViewModel,
) {
    fun selectSubject(selectedSubject: ContactFormInputSubject) {
        modalViewModel.handleEvent(ModalEvent.OpenModal(PickerState.ContactFormTopicPicker(selectedSubject)))
    }

    fun showSportPicker(sportId: Int?) {
        // The picker receives only the sport ids, in the order that getSortedVisible returns them
        // from the app-wide singleton.
        val sports = AppSingleton.getInstance().getSortedVisible().map { it.id }

        modalViewModel.handleEvent(ModalEvent.OpenModal(PickerState.SportPicker.PickingSport(sportId, sports)))
    }

    fun dismiss() {
        modalViewModel.handleEvent(ModalEvent.Dismiss)
    }

}
