/*
 * Turns the odds-format picker state into one selectable list row per format returned by the
 * formatter. The row whose format matches the current format, ignoring case, is marked as
 * selected. `map` is the untyped entry point: it casts its input and hands it to `buildRows`. Each
 * row carries a select action that sets the odds format to the lowercased format name.
 */
package app.selectionrows

import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import app.ui.listrow2.ContactFormNavigation
import odds.OddsFormatter
import app.navigation6.PickerState
import app.navigation6.SettingsAction

class OddsRowMapper(val oddsFormatter: OddsFormatter) : OddsFormatPickerMapper {
    @Suppress("UNCHECKED_CAST")
    override fun map(o: Any): Any {
        // The `as` cast throws ClassCastException when the input is anything other than
        // `PickerState.OddsFormatValue`.
        return buildRows((o as PickerState.OddsFormatValue))
    }

    fun buildRows(dataModel: PickerState.OddsFormatValue): List<ListRowSelectComponentModel> {
        // Rows follow the order of `getFormats()`, and an empty format list yields an empty row
        // list.
        return oddsFormatter.getFormats().map { oddsFormat ->
            val isSelected = oddsFormat.lowercase() == dataModel.currentOddsFormat.lowercase()
            // Both sides are lowercased before comparing, so "Decimal" matches a current format of
            // "decimal".
            ListRowSelectComponentModel(
                leftContent = ListRowLeftContentComponentModel(
                    leadingContent = ListRowLeadingContentComponentModel.None,
                    labels = ListRowLabelsComponentModel(
                        firstLabel = oddsFormatter.format(oddsFormat.lowercase()),
                        tone = labelStyle(isSelected),
                        prominence = ListRowLabelsComponentModel.Prominence.DOMINANT
                    )
                ),
                isSelected = isSelected,
                configuration = createLink(oddsFormat.lowercase())
            )
        }
    }

    /**
     * When called from `buildRows`, the name arrives already lowercased, so "Fractional" becomes
     * the action value "fractional".
     */
    fun createLink(oddsFormat: String) = ContactFormNavigation.SelectAction(
        action = SettingsAction.SetOddsFormat(oddsFormat)
    )

    /**
     * Besides the `isSelected` flag, the tone is what visually sets the selected row apart.
     */
    private fun labelStyle(selected: Boolean) =
        if (selected) ListRowLabelsComponentModel.Tone.EMPHASIS else ListRowLabelsComponentModel.Tone.PRIMARY
}
