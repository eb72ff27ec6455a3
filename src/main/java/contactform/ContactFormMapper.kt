/*
 * Turns contact-form inputs (the chosen subject, an optional sport id, the user's email,
 * attachment counts, upload progress) into UI models: banners, buttons, dialogs, a snackbar, a
 * bottom sheet, progress items and the initial form view state. Text is fetched through the string
 * resolver when each model is built. Every interactive model gets a lambda that calls one private
 * emit helper. That helper sends a single AttachmentEvent to the inputEvent callback the caller
 * supplied, so the caller receives all user actions back through that one function.
 */
package contactform

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import quavizo.AnnotateCheckboxRowComponentModel
import app.config.AppConfig
import dialog2.BasicDialogButton
import dialog2.BasicDialogCallbacks
import dialog2.BasicDialogModel
import bottomsheet.BottomSheetModel
import app.contactform.AttachmentEvent
import app.contactform.ContactFormInputViewState
import app.contactform.ContactFormInputViewState.AttachmentFieldModel
import core.ui.dialog.DialogContent
import app.resources3.DrawableIds
import eu.ralravik.core.ui.components.dialog.BasicDialogMessageModel
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import app.imagepicker.PickImageType
import app.listselection.ListSelectionBottomSheetModel
import app.navigation6.NavigationPage
import spacing.TopPadding
import ui.progress.HorizontalProgressDialogModel
import app.feature.ResourceIds
import app.feature.ResourceIds2
import snackbar.SnackbarModel
import app.sport.status.Sport
import app.sport.SportConfigResolver
import app.text.links.TaggedTextBuilder
import translation.StringResolver

/**
 * The mapper keeps no state between calls, so each create method builds a new model from its
 * arguments and the injected services alone.
 */
class ContactFormMapper(
    private val translate: StringResolver,
    private val config: AppConfig,
    private val sportConfigResolver: SportConfigResolver,
    private val resourceTextAnnotator: TaggedTextBuilder,
) {

    private companion object

    /**
     * Odds and Subscription subjects get fixed info texts. LiveScoreError gets a sport-specific
     * text, using the explicit preselectedSportId when one is given and otherwise the subject's
     * own id. Every other subject yields null, and because the let only runs on a non-null text,
     * those subjects get no banner.
     */
    fun createErrorBanner(
        subject: ContactFormInputSubject,
        preselectedSportId: Int? = null,
    ): BannersAlertInformativeComponentModel? = when (subject) {
        is ContactFormInputSubject.Odds -> translate.getTranslation(ResourceIds2.contactFormOddsInfo)
        is ContactFormInputSubject.Subscription -> translate.getTranslation(ResourceIds2.contactFormSubscriptionInfo)
        is ContactFormInputSubject.LiveScoreError -> getSportErrorMessage((preselectedSportId ?: subject.preselectedSportId))
        else -> null
    }?.let(this::createBanner)

    /**
     * The flag is passed through unchanged as isDisabled, so with the default of false the button
     * is built with isDisabled false.
     */
    fun createSubmitButton(
        submitEnabled: Boolean = false
    ) = ButtonsPrimaryLargeComponentModel(
        text = translate.getTranslation(ResourceIds2.contactFormSubmit),
        isDisabled = submitEnabled
    )

    /**
     * The snackbar's single action sends TryAgainButtonClick. The event's handler decides what is
     * retried.
     */
    fun createErrorSnackbar(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = SnackbarModel(
        message = translate.getTranslation(ResourceIds2.contactFormError),
        action = SnackbarModel.Action(
            label = translate.getTranslation(ResourceIds2.tryAgain),
            onClick = {
                emitAcknowledged(
                    inputEvent = inputEvent
                )
            }
        ),
        style = SnackbarModel.Style.ERROR,
    )

    /**
     * Confirming sends ClearAttachments and cancelling sends RemoveAttachmentsDialogClose. The
     * shown and dismiss callbacks do nothing, so dismissing the dialog without a button sends no
     * event.
     */
    fun createErrorDialog(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = BasicDialogModel(
        title = translate.getTranslation(ResourceIds2.removeAttachmentsTitle),
        body = listOf(
            BasicDialogMessageModel(translate.getTranslation(ResourceIds2.removeAttachmentsMessage)),
        ),
        positiveButton = BasicDialogButton(
            text = translate.getTranslation(ResourceIds2.removeAttachmentsConfirm),
            action = {
                emitPrimaryActionClicked(
                    inputEvent = inputEvent
                )
            }
        ),
        negativeButton = BasicDialogButton(
            text = translate.getTranslation(ResourceIds2.dialogCancel),
            action = {
                emitSecondaryActionClicked(
                    inputEvent = inputEvent
                )
            }
        ),
        callbacks = BasicDialogCallbacks(
            onShown = {},
            onDismiss = {},
        ),
    )

    /**
     * Expects a percentage. For example, 45 becomes 0.45f, so 0–100 maps onto a 0–1 fraction.
     */
    fun createProgressItem(
        progress: Int,
    ): DialogContent = DialogContent.HorizontalProgress(
        model = HorizontalProgressDialogModel(
            text = translate.getTranslation(idRes = ResourceIds2.progressMessage),
            progress = progress.toFloat() / 100f,
        )
    )

    /**
     * The label shows the step being worked on, capped at the total. With currentStep 0 of 3 it
     * reads "… 1/3" at progress 0.0. With currentStep 3 of 3 it reads "… 3/3" at 1.0. totalSteps
     * must be positive for progress to be a finite fraction.
     */
    fun createCountProgressItem(
        currentStep: Int,
        totalSteps: Int,
    ): DialogContent = DialogContent.HorizontalProgress(
        model = HorizontalProgressDialogModel(
            text = "${
                translate.getTranslation(idRes = ResourceIds2.stepProgressMessage)
            } ${
                if (currentStep < totalSteps) {
                    currentStep + 1
                } else {
                    totalSteps
                }
            }/${totalSteps}",
            progress = currentStep.toFloat() / totalSteps,
        )
    )

    /**
     * A null count picks the size-limit layout, and allowAdd is then ignored. A non-null count
     * picks the count layout, and scoreLimitExceeded is then ignored.
     */
    fun createActionItem(
        inputEvent: (AttachmentEvent) -> Unit,
        currentCount: Int? = null,
        allowAdd: Boolean = true,
        scoreLimitExceeded: Boolean = false,
    ): AttachmentFieldModel = if (currentCount == null) {
        createSizeLimitAction(
            inputEvent = inputEvent,
            scoreLimitExceeded = scoreLimitExceeded,
        )
    } else {
        createCountAction(
            selectedCount = currentCount,
            inputEvent = inputEvent,
            allowAdd = allowAdd,
        )
    }

    /**
     * Camera and gallery entries each send PickImageTypeClick with their PickImageType, and
     * dismissing the sheet sends BottomSheetClose. Titles are passed as resource ids rather than
     * translated here.
     */
    fun createPhotoSourceSheet(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = BottomSheetModel(
        isOpen = true,
        null,
        content = ListSelectionBottomSheetModel(
            title = ResourceIds2.attachmentSourceTitle,
            items = listOf(
                ListSelectionBottomSheetModel.Item(
                    title = ResourceIds2.attachmentSourceCamera,
                    onClick = {
                        emitCameraSelected(
                            inputEvent = inputEvent
                        )
                    }
                ),
                ListSelectionBottomSheetModel.Item(
                    title = ResourceIds2.attachmentSourceGallery,
                    onClick = {
                        emitGallerySelected(
                            inputEvent = inputEvent
                        )
                    }
                ),
            )
        ),
        onDismiss = {
            emitPhotoSourceDismissed(
                inputEvent = inputEvent
            )
        },
    )

    /**
     * The tag PERSONAL_DATA_LINK in the translated text is bound to a GoToUrl page for
     * personalDataUrl. Tagged spans are underlined in whatever color the checkbox row supplies.
     * The box starts unchecked, and each toggle reports the new state as
     * PersonalDataConsentCheckboxClick. Link taps go to the annotator's own click handler.
     */
    private fun createPersonalDataConsent(
        personalDataUrl: String,
        inputEvent: (AttachmentEvent) -> Unit,
    ) = AnnotateCheckboxRowComponentModel(
        text = translate.getTranslation(
            ResourceIds2.personalDataConsent
        ),
        annotateText = { text, textColor ->
            resourceTextAnnotator.buildAnnotatedText(
                text = text,
                taggedDestinations = listOf("PERSONAL_DATA_LINK" to NavigationPage.GoToUrl(personalDataUrl)),
                spanFactory = {
                    SpanStyle(
                        color = textColor,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            )
        },
        isChecked = false,
        checkedChange = { isChecked ->
            emitPersonalDataToggled(
                inputEvent = inputEvent,
                isChecked = isChecked,
            )
        },
        onLinkClicked = resourceTextAnnotator::handleClick,
    )

    /**
     * Builds the initial screen state. A null email becomes an empty string. No sport override is
     * passed, so both the sport field and the banner use the subject's own preselected id. The
     * attachment field starts in size-limit form with no error, and the submit button uses its
     * default flag.
     */
    fun createContactFormModel(
        subject: ContactFormInputSubject,
        userEmail: String?,
        personalDataUrl: String,
        inputEvent: (AttachmentEvent) -> Unit,
    ) = ContactFormInputViewState(
        email = userEmail.orEmpty(),
        selectedSubject = subject,
        selectedSportName = resolveSportId(subject = subject),
        attachmentFieldModel = createSizeLimitAction(
            inputEvent = inputEvent,
        ),
        infoBanner = createErrorBanner(
            subject = subject,
        ),
        sendButtonModel = createSubmitButton(),
        personalDataCheckboxModel = createPersonalDataConsent(
            personalDataUrl = personalDataUrl,
            inputEvent = inputEvent,
        )
    )

    /**
     * Tapping the text or the add icon both open the source bottom sheet, through two separate
     * helpers.
     */
    private fun createSizeLimitAction(
        inputEvent: (AttachmentEvent) -> Unit,
        scoreLimitExceeded: Boolean = false,
    ): AttachmentFieldModel = AttachmentFieldModel(
        text = translate.getTranslation(ResourceIds2.attachmentsTitle),
        onClick = {
            emitRetryFromScore(
                inputEvent = inputEvent
            )
        },
        icon = DrawableIds.attachmentAddIcon,
        onIconClick = {
            emitRetryFromError(
                inputEvent = inputEvent
            )
        },
        descriptionMessage = if (scoreLimitExceeded) {
            // While the limit is exceeded, the description is hidden so that only the error shows.
            null
        } else {
            // Without an exceeded limit, the description is shown and errorMessage below stays
            // null, so the two are never set together.
            ResourceIds2.attachmentSecondaryIcon
        },
        errorMessage = if (scoreLimitExceeded) {
            // The configured maximum is divided by 1000000 and formatted into the translated limit
            // text. With an integer type the division truncates, so 5500000 gives 5.
            String.format(
                translate.getTranslation(
                    ResourceIds2.attachmentSizeLimitInfo
                ),
                config.contactForm.maxAttachmentSize / 1000000
            )
        } else {
            // No error text is shown while the limit is not exceeded.
            null
        },
    )

    /**
     * The label appends the count, for example "…: 2". Tapping the text opens the source sheet,
     * while tapping the icon opens the remove-attachments dialog. allowAdd controls whether the
     * field is enabled.
     */
    private fun createCountAction(
        selectedCount: Int,
        inputEvent: (AttachmentEvent) -> Unit,
        allowAdd: Boolean,
    ) = AttachmentFieldModel(
        text = "${
            translate.getTranslation(ResourceIds2.attachmentsTitle)
        }: $selectedCount",
        onClick = {
            emitRetryFromCount(
                inputEvent = inputEvent
            )
        },
        icon = ResourceIds.attachmentCountIcon,
        onIconClick = {
            emitCloseClicked(
                inputEvent = inputEvent
            )
        },
        descriptionMessage = ResourceIds2.attachmentSecondaryIcon,
        isEnabled = allowAdd,
    )

    /**
     * Every banner from this mapper uses the default style with no top padding.
     */
    private fun createBanner(
        message: String,
    ) = BannersAlertInformativeComponentModel(
        text = message,
        style = BannersAlertInformativeComponentModel.Style.DEFAULT,
        margin = TopPadding.NONE,
    )

    /**
     * Only LiveScoreError resolves a sport. The explicit id wins over the subject's, and the
     * resolver's config supplies the returned sport id. Other subjects, or no id at all, give
     * null.
     */
    fun resolveSportId(
        subject: ContactFormInputSubject,
        preselectedSportId: Int? = null,
    ) = when (subject) {
        is ContactFormInputSubject.LiveScoreError -> {
            (preselectedSportId ?: subject.preselectedSportId)?.let { sportId ->
                sportConfigResolver.resolveSportConfig(
                    sportId = sportId
                ).sport.id
            }
        }

        else -> null
    }

    /**
     * Forwards the checkbox's new value, so the handler receives the current state rather than a
     * bare toggle.
     */
    private fun emitPersonalDataToggled(
        inputEvent: (AttachmentEvent) -> Unit,
        isChecked: Boolean,
    ) = inputEvent(
        AttachmentEvent.PersonalDataConsentCheckboxClick(
            isChecked = isChecked
        )
    )

    /**
     * Sent by the remove-attachments dialog's confirm button.
     */
    private fun emitPrimaryActionClicked(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.ClearAttachments
    )

    /**
     * Sent by the remove-attachments dialog's cancel button.
     */
    private fun emitSecondaryActionClicked(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.RemoveAttachmentsDialogClose
    )

    /**
     * Despite the name, this opens the remove-attachments dialog from the count layout's icon.
     */
    private fun emitCloseClicked(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.RemoveAttachmentsDialogOpen
    )

    /**
     * Sends the same BottomSheetOpen event as the two helpers below, so the handler cannot tell
     * which control was tapped.
     */
    private fun emitRetryFromError(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.BottomSheetOpen
    )

    private fun emitRetryFromCount(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.BottomSheetOpen
    )

    private fun emitRetryFromScore(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.BottomSheetOpen
    )

    /**
     * Sent only when the source sheet is dismissed, not after a source is picked.
     */
    private fun emitPhotoSourceDismissed(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.BottomSheetClose
    )

    /**
     * Sent by the error snackbar's action.
     */
    private fun emitAcknowledged(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.TryAgainButtonClick
    )

    /**
     * Sent by the gallery entry of the source sheet.
     */
    private fun emitGallerySelected(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(
        AttachmentEvent.PickImageTypeClick(
            pickImageType = PickImageType.GALLERY
        )
    )

    /**
     * Sent by the camera entry of the source sheet.
     */
    private fun emitCameraSelected(
        inputEvent: (AttachmentEvent) -> Unit,
    ) = inputEvent(AttachmentEvent.PickImageTypeClick(
        pickImageType = PickImageType.CAMERA
    ))

    /**
     * Only an id equal to the soccer id gets the soccer text. Any other id, or null, falls through
     * to the generic sport text.
     */
    private fun getSportErrorMessage(
        sportId: Int?,
    ) = if (sportId == Sport.Soccer.id) {
        translate.getTranslation(idRes = ResourceIds2.contactFormSoccerInfo)
    } else {
        translate.getTranslation(idRes = ResourceIds2.contactFormSportInfo)
    }
}
