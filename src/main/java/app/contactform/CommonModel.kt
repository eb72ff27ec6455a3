/*
 * Defines the closed set of contact-form events as a sealed interface, so a when over CommonModel
 * can be exhaustive without an else branch. Data objects stand for events that carry no values,
 * while data classes carry the values their event needs.
 */
package app.contactform

import app.imagepicker.PickImageType
import app.ui.listrow2.ContactFormNavigation

sealed interface CommonModel {
    data object TryAgainButtonClick : CommonModel

    data object DialogClose : CommonModel

    /**
     * Both index and count are plain Ints, and nothing here checks their range, so an index at or
     * above count can still be built.
     */
    data class UpdateAttachmentLoadProgress(val index: Int, val count: Int) : CommonModel

    data class PersonalDataConsentCheckboxClick(val isChecked: Boolean) : CommonModel

    data object SelectSubjectClick : CommonModel

    data object SelectSportClick : CommonModel

    /// For updating email, name and message form field value
    data class UpdateTextFields(
        val message: String? = null,
        val name: String? = null,
        val email: String? = null,
    ) : CommonModel

    data object SendButtonClick : CommonModel

    data object SnackbarDismiss : CommonModel

    data object PickerDialogClose : CommonModel

    data object AttachmentsCleared : CommonModel

    data object ClearAttachments : CommonModel

    data class PickerDialogItemClick(val config: ContactFormNavigation) : CommonModel

    /**
     * Elements are typed Any, so any object is accepted, and an empty list is allowed.
     */
    data class AttachmentImagesSelected(val uris: List<Any>) : CommonModel

    data class AttachmentPickImageTypeClick(val pickImageType: PickImageType) : CommonModel

    data class AttachmentLoadFinished(val count: Int) : CommonModel

    data object AttachmentPickImagePermissionDenied : CommonModel

    data object RemoveAttachmentsDialogOpen : CommonModel

    data object RemoveAttachmentsDialogClose : CommonModel

    data object ShowAttachmentSizeErrorDialog : CommonModel

    data object BottomSheetOpen : CommonModel

    data object BottomSheetClose : CommonModel
}
