/*
 * Holds the complete immutable state of the contact form input screen. It covers the chosen
 * subject, the message, name and email texts with their error flags, and the models for the
 * attachment field, the personal data checkbox and the send button. It also carries optional
 * overlays (bottom sheet, dialogs, snackbar, image picker count, camera capture), which default to
 * null or false.
 */
package app.contactform

import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import quavizo.AnnotateCheckboxRowComponentModel
import bottomsheet.BottomSheetModel
import core.ui.dialog.DialogContent
import dialog2.BasicDialogModel
import snackbar.SnackbarModel

data class ContactFormInputViewState(
    val selectedSubject: ContactFormInputSubject,
    val attachmentFieldModel: AttachmentFieldModel,
    val personalDataCheckboxModel: AnnotateCheckboxRowComponentModel,
    val sendButtonModel: ButtonsPrimaryLargeComponentModel,
    val selectedSportName: Int? = null,
    val infoBanner: BannersAlertInformativeComponentModel? = null,
    val message: String = "",
    val name: String = "",
    val email: String = "",
    val isEmailError: Boolean = false,
    val emailErrorMessage: Int? = null,
    val isMessageError: Boolean = false,
    val messageErrorMessage: Int? = null,
    val bottomSheet: BottomSheetModel? = null,
    val removeAttachmentsDialog: BasicDialogModel? = null,
    val simpleDialog: DialogContent? = null,
    val imagePickerSelectCount: Int? = null,
    val isCameraCaptureOpen: Boolean = false,
    val snackBar: SnackbarModel? = null,
) {
    /**
     * Describes the attachment row: its label, separate click handlers for the row and its icon,
     * an optional description resource id and error text, and whether it is enabled, which is true
     * by default.
     */
    data class AttachmentFieldModel(
        val text: String,
        val onClick: () -> Unit,
        val icon: Int,
        val onIconClick: () -> Unit,
        val descriptionMessage: Int? = null,
        val errorMessage: String? = null,
        val isEnabled: Boolean = true,
    )
}
