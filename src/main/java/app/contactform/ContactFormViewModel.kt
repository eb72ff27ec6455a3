/*
 * Holds the contact form screen's state in one MutableStateFlow and changes it only by copying the
 * current value inside state.update. UI models built by the mapper receive the onEvent callback,
 * so user events come back into handleEvent, which sends each one to a method that edits state,
 * opens or dismisses pickers through pickerDialogActions, or passes attachment loading to
 * attachmentHandler. Submitting validates the fields, disables the send button, then collects the
 * sender's result flow and turns each PickerResult into a progress dialog, an error snackbar or a
 * one-shot event on events. The selected sport id lives in a plain field beside the state and is
 * reset whenever the subject changes.
 */
package app.contactform

import app.config.AppConfig
import contactform.ContactFormMapper
import app.media.FormValidator
import app.media.ValidationErrors
import app.url.DebugMode
import app.imagepicker.PickImageType
import app.navigation6.SettingsAction
import app.state.factory.PickerResult
import app.ui.listrow2.ContactFormNavigation
import app.user3.UserRepository
import app.viewmodel.ScopedViewModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Zodpovedá za správu stavu a logiky pre obrazovku kontaktného formulára.
 *
 * Tento ViewModel spravuje vstupy od používateľa (textové polia, vybraný predmet, priložené
 * súbory), vykonáva validáciu formulára a spúšťa odoslanie spätnej väzby.
 *
 * @param preSelectedSubject Počiatočný predmet formulára, napr. z navigačných argumentov.
 * @param pickerDialogActions Nástroj na otváranie a zatváranie pickerových dialógov.
 */
class ContactFormViewModel(
    private val preSelectedSubject: ContactFormInputSubject,
    private val pickerDialogActions: ContactFormModalActions,
    private val mapper: ContactFormMapper,
    private val attachmentHandler: AttachmentList,
    private val fieldsValidator: FormValidator,
    private val config: AppConfig,
    private val dataSender: FeedbackSender,
    private val debugMode: DebugMode,
    userRepository: UserRepository,
) : ScopedViewModel() {

    /** Callback, ktorým modely UI posielajú udalosti späť do ViewModelu. */
    private val onEvent: (AttachmentEvent) -> Unit = { event ->
        handleEvent(event)
    }

    /** Uchováva identifikátor športu, ak je vybraná téma "LiveScoreError". */
    private var sportId: Int? = null

    /** Interný stav UI, ktorý je možné premutovať. */
    private val state: MutableStateFlow<ContactFormInputViewState>

    /** Verejne vystavený StateFlow pre čítanie stavu UI. */
    val uiState: StateFlow<ContactFormInputViewState>

    /** Interný tok jednorazových udalostí pre UI. */
    private val eventFlow = MutableSharedFlow<ContactFormAction>()

    /** Flow poskytujúce jednorazové udalosti pre UI. */
    val events: SharedFlow<ContactFormAction> = eventFlow.asSharedFlow()

    /**
     * By this point onEvent, sportId and the event flows are already set, because Kotlin runs
     * property initializers and init blocks in the order they are declared, so the callback handed
     * to the mapper is not null.
     */
    init {
        // Extrakcia sportu ak je to relevantné
        if (preSelectedSubject is ContactFormInputSubject.LiveScoreError) {
            // Only a LiveScoreError subject carries a sport; every other subject starts with no
            // sport id.
            sportId = preSelectedSubject.preselectedSportId
        } else {
            sportId = null
        }

        // Zber informácií o užívateľovi
        val currentUserEmail = userRepository.getCurrentUser()?.email

        // Poskladanie počiatočného stavu UI
        val initialState = mapper.createContactFormModel(
            subject = preSelectedSubject,
            userEmail = currentUserEmail,
            personalDataUrl = config.legal.urls.privacyPolicyUrl,
            inputEvent = onEvent
        )

        // state is assigned exactly once, here; uiState is a read-only view of the same flow, so
        // every later update appears in uiState.
        state = MutableStateFlow(initialState)
        uiState = state.asStateFlow()
    }

    /**
     * Spracuje akciu vybranú v pickeri (zmena témy alebo športu).
     *
     * @param action Akcia vybraná v pickeri.
     */
    fun handleAction(action: SettingsAction) {
        // Picker actions other than a topic change or a sport selection are ignored.
        when (action) {
            is SettingsAction.SetContactFormTopic -> {
                setSubject(action.topic)
            }

            is SettingsAction.SelectSport -> {
                setSportId(action.sportId)
            }

            else -> {

            }
        }
    }

    /**
     * Spracúva vybrané lokálne URI príloh (napr. z Photo Pickera).
     *
     * @param uris Zoznam vybraných URI.
     */
    fun attachUris(uris: List<PlatformUri>) {
        // The picker flags are reset before the empty check, so closing the picker without
        // choosing anything still clears them.
        clearPickerSelection()

        if (uris.isEmpty()) {
            return
        }

        // The photo source sheet is closed only when there is something to load.
        clearSelection()

        // Predať práce handleri
        attachmentHandler.loadAttachments(
            scope = coroutineScope,
            uris = uris,
            onEvent = onEvent
        )
    }

    /**
     * Reaguje na zmenu súhlasového checkboxu o spracovaní osobných údajov.
     * Po zaškrtnutí sa chybová hláška checkboxu odstráni.
     *
     * @param isChecked Aktuálny stav checkboxu.
     */
    fun onCheckedChanged(isChecked: Boolean) {
        // Checking the box clears its error message, while unchecking it keeps whatever error is
        // already shown and never adds a new one.
        state.update {
            it.copy(
                personalDataCheckboxModel = it.personalDataCheckboxModel.copy(
                    isChecked = isChecked,
                    errorMessage = if (isChecked) {
                        null
                    } else {
                        it.personalDataCheckboxModel.errorMessage
                    }
                )
            )
        }
    }

    /**
     * Otvorí fotoaparát alebo galériu podľa zvoleného typu.
     */
    fun onPickImage(pickImageType: PickImageType) {
        when (pickImageType) {
            PickImageType.CAMERA -> {
                state.update {
                    it.copy(isCameraCaptureOpen = true)
                }
            }

            // The gallery picker is limited to the slots still free; for example, with 3
            // attachments loaded it may select 7.
            PickImageType.GALLERY -> {
                state.update {
                    it.copy(imagePickerSelectCount = getRemainingAttachmentSlots())
                }
            }
        }
    }

    /**
     * Spracuje kliknutie na položku pickerového dialógu a dialóg zavrie.
     */
    fun handleNavigation(config: ContactFormNavigation) {
        // The parameter config hides the AppConfig property inside this method; only SelectAction
        // items run an action, and the dialog is dismissed for every item.
        if (config is ContactFormNavigation.SelectAction) {
            handleAction(config.action)
        }
        pickerDialogActions.dismiss()
    }

    /**
     * Zobrazí bottom sheet na výber príloh, ak je ešte voľné miesto pre prílohy.
     */
    private fun showSportPickerSheet() {
        // No sheet is shown once every attachment slot is used, or if the list ever held more than
        // MAX_ATTACHMENTS items, since the remaining count would then be negative.
        if (getRemainingAttachmentSlots() <= 0) {
            return
        }

        // An existing sheet is reopened; the mapper builds a new photo source sheet only when
        // there is none.
        state.update {
            it.copy(
                bottomSheet = it.bottomSheet?.open() ?: mapper.createPhotoSourceSheet(onEvent)
            )
        }
    }

    /**
     * Skryje bottom sheet.
     */
    private fun clearSelection() {
        state.update {
            it.copy(
                bottomSheet = it.bottomSheet?.close()
            )
        }
    }

    /**
     * Odošle formulár a spracúva priebeh odosielania.
     */
    private fun sendContactForm() {
        // The progress dialog appears at 0 before the coroutine starts, so it is shown at once.
        setProgress()
        coroutineScope.launch {
            // The field values are read when the coroutine runs, not when the button is pressed.
            val email = uiState.value.email
            val message = uiState.value.message
            val subject = uiState.value.selectedSubject
            val sportId = this@ContactFormViewModel.sportId
            val attachments = attachmentHandler.attachmentsList

            val resultFlow = dataSender.sendFeedback(
                email = email,
                message = message,
                subject = subject,
                sport = sportId,
                attachments = attachments
            )
            // collectLatest cancels handling of an earlier result when a newer one arrives, so
            // only the latest result finishes updating the UI.
            resultFlow.collectLatest { result ->
                onPickerResult(result)
            }
        }
    }

    /**
     * Aktualizuje pole príloh po dokončení ich načítania.
     */
    fun updateItemCount(itemCount: Int?) {
        // allowAdd treats a null count as 0; for example, 10 loaded gives false and null gives
        // true. Both dialogs close, including the load progress dialog.
        state.update { state ->
            state.copy(
                attachmentFieldModel = mapper.createActionItem(
                    onEvent,
                    currentCount = itemCount,
                    allowAdd = (itemCount ?: 0) < MAX_ATTACHMENTS,
                ),
                removeAttachmentsDialog = null,
                simpleDialog = null
            )
        }
    }

    /**
     * The sport name and banner are worked out for the subject already selected, combined with the
     * new id.
     */
    fun setSportId(sportId: Int) {
        this.sportId = sportId
        state.update {
            it.copy(
                selectedSportName = mapper.resolveSportId(it.selectedSubject, sportId),
                infoBanner = mapper.createErrorBanner(it.selectedSubject, sportId)
            )
        }
    }

    /**
     * Nastaví tému formulára; športové ID sa zachová len pri téme "LiveScoreError".
     */
    fun setSubject(subject: ContactFormInputSubject) {
        // sportId must change before state.update, because the update lambda reads the field to
        // build the sport name and banner.
        sportId = (subject as? ContactFormInputSubject.LiveScoreError)?.preselectedSportId

        state.update {
            it.copy(
                selectedSubject = subject,
                selectedSportName = mapper.resolveSportId(subject, sportId),
                infoBanner = mapper.createErrorBanner(subject, sportId)
            )
        }
    }

    /**
     * Aktualizuje textové polia; hodnota null ponechá pôvodný obsah poľa.
     */
    fun updateContactFields(message: String?, name: String?, email: String?) {
        // The email is validated only when a new value arrives; a null error means it is valid.
        val error: Int? = email?.let { fieldsValidator.validateEmail(it) }

        // Passing null for a field keeps its old value, and the email error flags change only when
        // email is not null.
        state.update { state ->
            state.copy(
                message = message ?: state.message,
                name = name ?: state.name,
                email = email ?: state.email,
                isEmailError = if (email != null) error != null else state.isEmailError,
                emailErrorMessage = if (email != null) error else state.emailErrorMessage
            )
        }
    }

    /**
     * Every error field is overwritten, so a field missing from errors has its earlier error
     * cleared.
     */
    fun showValidationErrors(errors: ValidationErrors) {
        val emailError = errors.emailError
        val messageError = errors.messageError
        val personalDataCheckboxError = errors.personalDataConsentError

        state.update { state ->
            state.copy(
                personalDataCheckboxModel = state.personalDataCheckboxModel.copy(
                    errorMessage = personalDataCheckboxError
                ),
                isEmailError = emailError != null,
                emailErrorMessage = emailError,
                isMessageError = messageError != null,
                messageErrorMessage = messageError,
            )
        }
    }

    /**
     * The attachment field is rebuilt with scoreLimitExceeded set and no count, and any simple
     * dialog is closed.
     */
    fun showAttachmentError() {
        state.update { state ->
            state.copy(
                attachmentFieldModel = mapper.createActionItem(onEvent, scoreLimitExceeded = true),
                simpleDialog = null
            )
        }
    }

    /**
     * The progress dialog replaces whatever simple dialog is open.
     */
    fun setProgress(progress: Int = 0) {
        state.update { state ->
            state.copy(
                simpleDialog = mapper.createProgressItem(progress)
            )
        }
    }

    /**
     * Sends again without running validation, after hiding the error snackbar and disabling the
     * button.
     */
    fun reload() {
        clearErrorDialog()
        showButtonLoading()
        sendContactForm()
    }

    fun loadCurrentUser() {
        // MutableSharedFlow with no replay drops the event if nothing is collecting events when it
        // is emitted.
        coroutineScope.launch { eventFlow.emit(ContactFormAction.NavigateToVictory) }
    }

    /**
     * Single entry point for every UI model event, passed in through onEvent.
     */
    fun handleEvent(event: AttachmentEvent) {
        when (event) {
            is AttachmentEvent.SelectSubjectClick ->
                pickerDialogActions.selectSubject(state.value.selectedSubject)

            // The current sport id is passed as it is and may be null.
            AttachmentEvent.SelectSportClick ->
                pickerDialogActions.showSportPicker(sportId)

            is AttachmentEvent.UpdateTextFields -> updateContactFields(
                message = event.message,
                name = event.name,
                email = event.email
            )

            is AttachmentEvent.PickerDialogItemClick -> handleNavigation(event.config)

            AttachmentEvent.PickerDialogClose -> pickerDialogActions.dismiss()

            AttachmentEvent.BottomSheetOpen -> showSportPickerSheet()

            AttachmentEvent.BottomSheetClose -> clearSelection()

            is AttachmentEvent.PickImageTypeClick -> onPickImage(event.pickImageType)

            is AttachmentEvent.ImagePickerClosed -> clearPickerSelection()

            is AttachmentEvent.AttachmentImagesSelected -> attachUris(event.uris)

            // Only closes the simple dialog; the attachments are left as they are.
            AttachmentEvent.ClearAttachments -> state.update {
                it.copy(simpleDialog = null)
            }

            AttachmentEvent.ShowAttachmentSizeErrorDialog -> {
                // Once the handler has cleared the attachments, its callback posts
                // AttachmentsCleared, which goes through updateItemCount(null) and resets the
                // attachment field.
                attachmentHandler.clearAttachments {
                    onEvent(AttachmentEvent.AttachmentsCleared)
                }
            }

            AttachmentEvent.RemoveAttachmentsDialogOpen -> state.update {
                it.copy(removeAttachmentsDialog = mapper.createErrorDialog(onEvent))
            }

            AttachmentEvent.RemoveAttachmentsDialogClose -> state.update {
                it.copy(removeAttachmentsDialog = null)
            }

            is AttachmentEvent.PersonalDataConsentCheckboxClick -> onCheckedChanged(event.isChecked)

            AttachmentEvent.SendButtonClick -> {
                submit()
            }

            AttachmentEvent.TryAgainButtonClick -> reload()

            AttachmentEvent.SnackbarDismiss -> clearErrorDialog()

            // Closing a dialog leaves the attachment field in the limit-exceeded state set by
            // showAttachmentError.
            AttachmentEvent.DialogClose -> showAttachmentError()

            is AttachmentEvent.UpdateAttachmentLoadProgress -> updateCurrentIndex(
                currentIndex = event.processed,
                itemCount = event.total
            )

            is AttachmentEvent.AttachmentLoadFinished -> updateItemCount(event.loadedCount)

            AttachmentEvent.AttachmentsCleared -> updateItemCount(null)
        }
    }

    /**
     * The count dialog takes the place of the simple dialog; for example, 2 of 5 processed shows
     * that step.
     */
    fun updateCurrentIndex(currentIndex: Int, itemCount: Int) {
        state.update {
            it.copy(simpleDialog = mapper.createCountProgressItem(currentIndex, itemCount))
        }
    }

    /**
     * When consent is unchecked and the message equals a fixed text, debug mode is toggled and
     * nothing is validated or sent.
     */
    fun submit() {
        // Špeciálny text správy bez zaškrtnutého súhlasu prepína režim ladenia
        if (uiState.value.personalDataCheckboxModel.isChecked.not()
            && uiState.value.message == "aleuGH2956"
        ) {
            toggleDebugMode()
        } else {
            if (validateFields()) {
                // Only consent and message errors are cleared here; the email error fields stay as
                // they were.
                clearFieldErrors()
                showButtonLoading()
                sendContactForm()
            }
        }
    }

    /**
     * Progress updates the dialog, Text re-enables the button and shows an error snackbar, and
     * Empty emits the navigation event.
     */
    private fun onPickerResult(result: PickerResult) {
        when (result) {
            is PickerResult.Progress -> setProgress(result.progress)
            is PickerResult.Text -> {
                hideButtonLoading()

                state.update {
                    it.copy(
                        simpleDialog = null,
                        snackBar = mapper.createErrorSnackbar(onEvent)
                    )
                }
            }
            PickerResult.Empty -> {
                loadCurrentUser()
            }
        }
    }

    private fun toggleDebugMode() {
        debugMode.isEnabled = !debugMode.isEnabled
    }

    /**
     * Overí polia formulára; pri chybách ich zobrazí a vráti false.
     */
    private fun validateFields(): Boolean {
        // validateForm returns null when every field passes; otherwise it returns the errors to
        // show.
        val result = fieldsValidator.validateForm(
            email = uiState.value.email,
            message = uiState.value.message,
            isConsentGiven = uiState.value.personalDataCheckboxModel.isChecked
        )

        when (result) {
            null -> {
                return true
            }

            else -> {
                showValidationErrors(result)
                return false
            }
        }
    }

    /**
     * Clearing imagePickerSelectCount and isCameraCaptureOpen tells the UI that neither picker is
     * open.
     */
    private fun clearPickerSelection() {
        state.update {
            it.copy(
                imagePickerSelectCount = null,
                isCameraCaptureOpen = false
            )
        }
    }

    private fun clearFieldErrors() {
        state.update {
            it.copy(
                personalDataCheckboxModel = it.personalDataCheckboxModel.copy(errorMessage = null),
                isMessageError = false,
                messageErrorMessage = null,
            )
        }
    }

    /**
     * The button stays disabled until a Text result re-enables it.
     */
    private fun showButtonLoading() {
        state.update {
            val model = it.sendButtonModel.copy(isDisabled = true)
            it.copy(sendButtonModel = model)
        }
    }

    private fun hideButtonLoading() {
        state.update {
            val model = it.sendButtonModel.copy(isDisabled = false)
            it.copy(sendButtonModel = model)
        }
    }

    private fun clearErrorDialog() {
        state.update {
            it.copy(snackBar = null)
        }
    }

    /**
     * Vráti počet príloh, ktoré je ešte možné pridať.
     */
    fun getRemainingAttachmentSlots(): Int {
        // For any size this returns MAX_ATTACHMENTS minus size; for example, 0 gives 10 and 3
        // gives 7.
        val size = attachmentHandler.attachmentsList.size
        val maxAttachments = if (size == 0) {
            MAX_ATTACHMENTS
        } else {
            null
        }

        return maxAttachments ?: (MAX_ATTACHMENTS - size)
    }

    companion object {
        /**
         * One limit used both for the allowAdd flag and for the remaining slot count.
         */
        private const val MAX_ATTACHMENTS = 10
    }

    /**
     * Takes only the subject and the dialog actions; the other constructor dependencies are not
     * parameters of create.
     */
    interface Factory {
        fun create(preSelectedSubject: ContactFormInputSubject, pickerDialogActions: ContactFormModalActions): ContactFormViewModel
    }
}
