/*
 * Renders a contact form screen from a view model's state flow. It collects uiState with lifecycle
 * awareness, listens to one-shot events for navigation, and overlays whichever bottom sheet,
 * dialogs, image picker, camera capture or snackbar the state currently holds. User input goes
 * back to the view model as AttachmentEvent values passed to viewModel.handleEvent, and the
 * composable keeps no local state of its own. The scrolling body comes from a LazyListScope
 * extension that emits one item per form row, adding the sport and banner rows only when their
 * state values are non-null.
 */
package app.contactform

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eu.ralravik.RalraVik_cz.contactForm.subjectTitleRes
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import app.feature.ResourceIds2
import app.dropdown.DropdownComponent
import app.dropdown.TextFieldComponent
import app.dropdown.DropdownDefaults
import app.dropdown.TextAreaComponent
import app.ui.compose.CameraCapture
import app.ui.compose.ImagePicker
import bottomsheet.BottomSheet
import core.ui.dialog.SimpleDialog
import dialog.showDialogBlock
import kotlinx.coroutines.flow.collectLatest
import snackbar.SnackbarComponent
import ui.theme.LsTheme
import banners.BannersAlertInformativeComponent
import modal.ModalViewModel
import androidx.compose.ui.window.DialogProperties

@Composable
fun ContactFormInputScreen(
    viewModel: ContactFormViewModel,
    modalViewModel: ModalViewModel,
    onNavigateToVictory: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes both
    // the overlays and the list.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Handle navigation events
    LaunchedEffect(Unit) {
        // The Unit key starts this collector once for the composition's lifetime, and
        // collectLatest cancels handling of an earlier event if a newer one arrives.
        viewModel.events.collectLatest { action ->
            when (action) {
                is ContactFormAction.NavigateToVictory -> onNavigateToVictory()
            }
        }
    }

    // The arguments are positional: the first lambda forwards the clicked item's config, and the
    // second reports that the picker closed.
    PickerModalDialogViewStateConsumer(
        modalViewModel,
        { config -> viewModel.handleEvent(AttachmentEvent.PickerDialogItemClick(config)) },
        { viewModel.handleEvent(AttachmentEvent.PickerDialogClose) }
    )

    // Show bottom sheet
    uiState.bottomSheet?.let { model ->
        BottomSheet(model)
    }

    // Nothing here clears the dialog, so it stays on screen for as long as the state holds a
    // model.
    uiState.simpleDialog?.let { model ->
        SimpleDialog(model)
    }

    // Show remove attachments dialog
    uiState.removeAttachmentsDialog?.let { dialogModel ->
        showDialogBlock(
            model = dialogModel,
            dialogProperties = DialogProperties(),
            onDismiss = {
                dialogModel.negativeButton?.action?.invoke()
            }
        )
    }

    // Show image picker
    uiState.imagePickerSelectCount?.let { selectCount ->
        ImagePicker(
            onImagesSelected = { uris ->
                viewModel.handleEvent(AttachmentEvent.AttachmentImagesSelected(uris))
            },
            maxImages = selectCount,
        )
    }

    // Camera capture
    if (uiState.isCameraCaptureOpen) {
        // The single captured Uri is wrapped in a list so camera shots and gallery picks reach the
        // view model through the same AttachmentImagesSelected event.
        CameraCapture(
            onImageCaptured = { uri: Uri ->
                viewModel.handleEvent(AttachmentEvent.AttachmentImagesSelected(listOf(uri)))
            },
            onClose = {
                viewModel.handleEvent(AttachmentEvent.ImagePickerClosed)
            },
        )
    }

    // Main content
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LsTheme.spacings.m,
                vertical = LsTheme.spacings.m,
            ),
        verticalArrangement = Arrangement.spacedBy(LsTheme.spacings.s),
    ) {
        // Rows are emitted as separate lazy items in declaration order, so their on-screen order
        // follows the order of the calls.
        contactFormLazyContent(uiState = uiState, viewModel = viewModel)
    }

    // Dismissal is reported as SnackbarDismiss, and the snackbar remains until the state drops its
    // model.
    uiState.snackBar?.let { snackbarModel ->
        SnackbarComponent(
            model = snackbarModel,
            onDismiss = {
                viewModel.handleEvent(AttachmentEvent.SnackbarDismiss)
            },
        )
    }
}

/**
 * Builds the form rows in display order: header, subject, optional sport, optional banner,
 * message, name, email, attachments, consent, submit.
 */
private fun LazyListScope.contactFormLazyContent(
    uiState: ContactFormInputViewState,
    viewModel: ContactFormViewModel,
) {
    // None of the items has a key, so rows are identified by position, and every row after the
    // sport or banner shifts index when those optional rows appear or disappear.
    item {
        contentLambda()
    }

    item {
        // The label comes from the selected subject's title resource, and a click only sends
        // SelectSubjectClick to the view model.
        DropdownComponent(
            text = stringResource(uiState.selectedSubject.subjectTitleRes()),
            title = ResourceIds2.hc,
            onClick = { viewModel.handleEvent(AttachmentEvent.SelectSubjectClick) },
        )
    }

    // Sport selection is shown only when a sport name resource is present
    uiState.selectedSportName?.let { sportNameRes ->
        item {
            // This row follows the subject row only when selectedSportName is non-null.
            DropdownComponent(
                text = stringResource(sportNameRes),
                title = ResourceIds2.cd,
                onClick = { viewModel.handleEvent(AttachmentEvent.SelectSportClick) },
            )
        }
    }

    uiState.infoBanner?.let { bannerModel: BannersAlertInformativeComponentModel ->
        item {
            // This row is emitted only while infoBanner holds a model.
            BannersAlertInformativeComponent(bannerModel)
        }
    }

    item {
        // Each change passes just the message argument, and input is limited to 1500 characters.
        TextAreaComponent(
            value = uiState.message,
            onValueChange = { viewModel.handleEvent(AttachmentEvent.UpdateTextFields(message = it)) },
            label = ResourceIds2.tc,
            maxChar = 1500,
            charactersCountVisible = DropdownDefaults.charactersCountVisible,
            isError = uiState.isMessageError,
            errorMessage = uiState.messageErrorMessage,
        )
    }

    item {
        // Unlike the message and email fields, this one has no error state.
        TextFieldComponent(
            value = uiState.name,
            onValueChange = { viewModel.handleEvent(AttachmentEvent.UpdateTextFields(name = it)) },
            label = ResourceIds2.vc,
            placeholder = ResourceIds2.wc,
            maxChar = 100,
        )
    }

    item {
        // The error flag and message come from state, so validation results are decided by the
        // view model.
        TextFieldComponent(
            value = uiState.email,
            onValueChange = { viewModel.handleEvent(AttachmentEvent.UpdateTextFields(email = it)) },
            label = ResourceIds2.rc,
            isError = uiState.isEmailError,
            errorMessage = uiState.emailErrorMessage,
            maxChar = 100,
        )
    }

    item {
        AttachmentsHeaderItem(uiState)
    }

    item {
        AttachmentsItem(uiState)
    }

    item {
        PersonalDataCheckboxItem(uiState)
    }

    item {
        // This is the only one of the last four rows that receives the view model, so it is the
        // one among them that can send events.
        SubmitButtonItem(uiState, viewModel)
    }
}
