/*
 * Gathers every input the contact form's view model receives into one sealed hierarchy, so an
 * exhaustive when over it fails to compile once a subtype is added. Events without data are data
 * objects, one shared instance each. The others are data classes, compared by their fields.
 */
package app.contactform

import app.imagepicker.PickImageType
import app.ui.listrow2.ContactFormNavigation

/**
 * What the contact form's views and attachment loading report to its view model.
 */
sealed class AttachmentEvent {
    data object SelectSubjectClick : AttachmentEvent()
    data object SelectSportClick : AttachmentEvent()

    /**
     * A null field keeps its current text.
     */
    data class UpdateTextFields(
        val message: String? = null,
        val name: String? = null,
        val email: String? = null,
    ) : AttachmentEvent()

    data class PickerDialogItemClick(val config: ContactFormNavigation) : AttachmentEvent()
    data object PickerDialogClose : AttachmentEvent()
    data object BottomSheetOpen : AttachmentEvent()
    data object BottomSheetClose : AttachmentEvent()
    data class PickImageTypeClick(val pickImageType: PickImageType) : AttachmentEvent()
    data object ImagePickerClosed : AttachmentEvent()
    /**
     * Holds the picked image addresses as PlatformUri, the Android Uri alias, in a List, so their
     * order and any duplicates are kept as given.
     */
    data class AttachmentImagesSelected(val uris: List<PlatformUri>) : AttachmentEvent()
    data object ClearAttachments : AttachmentEvent()
    data object ShowAttachmentSizeErrorDialog : AttachmentEvent()
    data object RemoveAttachmentsDialogOpen : AttachmentEvent()
    data object RemoveAttachmentsDialogClose : AttachmentEvent()
    data class PersonalDataConsentCheckboxClick(val isChecked: Boolean) : AttachmentEvent()
    data object SendButtonClick : AttachmentEvent()
    data object TryAgainButtonClick : AttachmentEvent()
    data object SnackbarDismiss : AttachmentEvent()
    data object DialogClose : AttachmentEvent()

    /**
     * processed of total images are loaded so far.
     */
    data class UpdateAttachmentLoadProgress(val processed: Int, val total: Int) : AttachmentEvent()
    /**
     * Carries only the number of images loaded, not their addresses.
     */
    data class AttachmentLoadFinished(val loadedCount: Int) : AttachmentEvent()
    data object AttachmentsCleared : AttachmentEvent()
}
