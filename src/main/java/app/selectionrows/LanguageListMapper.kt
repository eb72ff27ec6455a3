/*
 * Builds the selectable rows of the language picker. createItems asks the LanguageRepository to
 * narrow its languages to the state's allowed set. It marks a row as selected when its language
 * equals the one the repository resolves for the current project id. Each row gets a flag asset
 * from leadingContent, a tone from labelStyle, and a SetLanguage action from selectionAction. The
 * Koin-injected Config is read only for the flag drawable lookup.
 */
package app.selectionrows

import app.language.LanguageRepository
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.values.valueForCode

/**
 * Creates items for [ListRowSelectComponentModel] from [PickerState.Language]
 */
class LanguageListMapper(private val appLanguages: LanguageRepository) : LanguagesUseCase, KoinComponent {
    private val core: Config by inject()

    override fun createItems(dataModel: PickerState.Language): List<ListRowSelectComponentModel> {
        // The selected language is looked up inside the map, so the repository resolves
        // currentProjectId once per allowed language. Selection is decided by equality, so if
        // nothing matches, no row is selected.
        return appLanguages.filterLanguages(dataModel.allowedLanguages).map { appLanguage ->
            val isSelected = appLanguage == appLanguages.getLanguageForParentProjectId(dataModel.currentProjectId)

            ListRowSelectComponentModel(
                leftContent = ListRowLeftContentComponentModel(
                    leadingContent = leadingContent(appLanguage.flagId),
                    labels = ListRowLabelsComponentModel(
                        firstLabel = appLanguage.languageTitle,
                        tone = labelStyle(isSelected),
                        prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
                    ),
                ),
                isSelected = isSelected,
                configuration = selectionAction(appLanguage.parentProjectId),
            )
        }
    }

    /**
     * The selected row uses the EMPHASIS tone and every other row uses PRIMARY.
     */
    private fun labelStyle(isSelected: Boolean) = when (isSelected) {
        true -> ListRowLabelsComponentModel.Tone.EMPHASIS
        false -> ListRowLabelsComponentModel.Tone.PRIMARY
    }

    /**
     * Choosing a row sends SetLanguage with the language's parent project id as projectId.
     */
    fun selectionAction(parentGroupCode: Int): ContactFormNavigation.SelectAction = ContactFormNavigation.SelectAction(
        SettingsAction.SetLanguage(projectId = parentGroupCode)
    )

    fun leadingContent(res: Int): ListRowLeadingContentComponentModel {
        // valueForCode turns the flag code into a drawable. A null result means there is no
        // drawable, and the row then falls back to no leading content instead of an image.
        val flagId = core.drawables.valueForCode(res)
        return if (flagId != null) {
            ListRowLeadingContentComponentModel.Asset(
                asset = AssetsBoundingBoxComponentModel(
                    imageSource = ImageSource.Local(flagId),
                    size = AssetsBoundingBoxComponentModel.Size.M,
                )
            )
        } else {
            ListRowLeadingContentComponentModel.None
        }
    }
}
