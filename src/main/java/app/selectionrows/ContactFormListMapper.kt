package app.selectionrows

import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject

/**
 * Creates items for [ListRowSelectComponentModel] from [PickerState.ContactForm]
 */
class ContactFormListMapper : ContactFormPickerUseCase, KoinComponent {
    private val core: Config by inject()
    /**
     * This is the fixed argument carried by every LiveScoreError topic action. Selection is
     * checked by type alone, so a current topic with any other argument still marks that row.
     */
    val liveScore = 1

    /**
     * Maps the contact form data model to a list of ListRowSelectComponentModel.
     *
     * @param dataModel The contact form picker state containing the current topic
     * @return List of row models for each topic option with the current selection marked
     */
    override fun createItems(dataModel: PickerState.ContactFormTopicPicker): List<ListRowSelectComponentModel> {
        // Each row is selected by an "is" type check against this topic. If the topic matches none
        // of the six types, no row is selected.
        val currentSubject = dataModel.topic

        // The display order is fixed here, one row per subject type. A new ContactFormInputSubject
        // gets no row until it is added to this list.
        return listOf(
            createRow(
                labelId = core.strings().liveScoreLabelId,
                isSelected = currentSubject is ContactFormInputSubject.LiveScoreError,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.LiveScoreError(liveScore)))
            ),
            createRow(
                labelId = core.strings().pageErrorLabelId,
                isSelected = currentSubject is ContactFormInputSubject.PageError,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.PageError))
            ),
            createRow(
                labelId = core.strings().oddsLabelId,
                isSelected = currentSubject is ContactFormInputSubject.Odds,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.Odds))
            ),
            createRow(
                labelId = core.strings().subscriptionLabelId,
                isSelected = currentSubject is ContactFormInputSubject.Subscription,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.Subscription))
            ),
            createRow(
                labelId = core.strings().userProfileLabelId,
                isSelected = currentSubject is ContactFormInputSubject.UserProfile,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.UserProfile))
            ),
            createRow(
                labelId = core.strings().yourFeedbackLabelId,
                isSelected = currentSubject is ContactFormInputSubject.YourFeedback,
                action = ContactFormNavigation.SelectAction(SettingsAction.SetContactFormTopic(ContactFormInputSubject.YourFeedback))
            ),
        )
    }

    /**
     * Creates a row model for a single topic option.
     *
     * @param labelId The resource ID for the label text
     * @param isSelected Whether this option is currently selected
     * @param action The action to execute when this option is selected
     * @return ListRowSelectComponentModel for the option
     */
    fun createRow(
        labelId: Int,
        isSelected: Boolean,
        action: ContactFormNavigation,
    ): ListRowSelectComponentModel = ListRowSelectComponentModel(
        leftContent = ListRowLeftContentComponentModel(
            leadingContent = ListRowLeadingContentComponentModel.None,
            labels = ListRowLabelsComponentModel(
                firstLabel = core.strings().getString(labelId),
                tone = ListRowLabelsComponentModel.Tone.PRIMARY,
                prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
            ),
        ),
        isSelected = isSelected,
        configuration = action,
    )
}
