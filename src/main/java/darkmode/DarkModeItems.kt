package darkmode

import androidx.appcompat.app.AppCompatDelegate
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import translation.StringResolver

/** The dark mode options in the order the dialog lists them, with their labels. */
private val modes = listOf(
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to R.string.dark_mode_follow_system,
    AppCompatDelegate.MODE_NIGHT_NO to R.string.dark_mode_light,
    AppCompatDelegate.MODE_NIGHT_YES to R.string.dark_mode_dark,
)

/**
 * One selectable row per dark mode option; the row of [selectedMode] is selected and each row
 * hands on its mode as its configuration.
 */
fun createItems(selectedMode: Int, translate: StringResolver): List<Any> =
    modes.map { (mode, label) ->
        ListRowSelectComponentModel(
            leftContent = ListRowLeftContentComponentModel(
                ListRowLeadingContentComponentModel.None,
                ListRowLabelsComponentModel(translate.getTranslation(label))
            ),
            isSelected = mode == selectedMode,
            configuration = mode,
        )
    }

/** The mode a picked row hands on. */
fun toMode(configuration: Any?): Int = configuration as Int
