/*
 * Builds one row per ColorSchemeType for the colour scheme picker, ordered by each type's
 * sortOrder. A row is selected when its type equals the state's currentMode. Each row shows the
 * type's icon and a label resolved from its label provider. Choosing a row sends SetColorScheme
 * with that type.
 */
package app.selectionrows

import app.navigation6.ColorSchemeType
import app.navigation6.PickerState
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import icons.ActionIconModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel

/**
 * Creates items for [ListRowSelectComponentModel] from [PickerState.ColorScheme]
 */
class ThemeListMapper : ColorSchemeUseCase, KoinComponent {
    private val core: Config by inject()

    override fun createItems(dataModel: PickerState.ColorScheme): List<ListRowSelectComponentModel> {
        // Uses every enum entry, so a new ColorSchemeType adds a row with no change here. The sort
        // makes the display order independent of the declaration order.
        return ColorSchemeType.entries
            .sortedBy { it.sortOrder }
            .map { colorSchemeType ->
                val isSelected = colorSchemeType == dataModel.currentMode

                // iconProvider() returns a function that is called straight away to get the icon.
                // labelProvider takes stringResources and returns a resource id, which getString
                // turns into text.
                ListRowSelectComponentModel(
                    leftContent = ListRowLeftContentComponentModel(
                        leadingContent = ListRowLeadingContentComponentModel.Icon(
                            icon = ActionIconModel(
                                icon = colorSchemeType.iconProvider()(),
                                size = ActionIconModel.IconSize.SIZE_20,
                                color = ActionIconModel.IconColor.PRIMARY,
                            )
                        ),
                        labels = ListRowLabelsComponentModel(
                            firstLabel = core.stringResources.getString(colorSchemeType.labelProvider(core.stringResources)),
                            tone = labelStyle(isSelected),
                            prominence = ListRowLabelsComponentModel.Prominence.DOMINANT,
                        ),
                    ),
                    isSelected = isSelected,
                    configuration = ContactFormNavigation.SelectAction(
                        SettingsAction.SetColorScheme(
                            schemeType = colorSchemeType,
                        )
                    ),
                )
            }
    }

    /**
     * Uses the same tone rule as LanguageListMapper: EMPHASIS for the selected row and PRIMARY for
     * all others.
     */
    fun labelStyle(isSelected: Boolean) = when (isSelected) {
        true -> ListRowLabelsComponentModel.Tone.EMPHASIS
        false -> ListRowLabelsComponentModel.Tone.PRIMARY
    }
}
