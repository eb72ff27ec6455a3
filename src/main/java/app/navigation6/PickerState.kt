/*
 * Models which picker is open together with its current selection, as a closed set of states: sort
 * type, sport selection, match reminder, odds format, language, colour scheme and contact-form
 * topic. Being sealed, a `when` over these states can be exhaustive. Only PickingSport,
 * MatchReminder and ContactFormTopicPicker implement Serializable.
 */
package app.navigation6

import sorting.MatchSortType
import eu.ralravik.multiplatform.navigation.ContactFormInputSubject
import java.io.Serializable

sealed class PickerState {
    data class SortType(
        val currentSortType: MatchSortType
    ) : PickerState()

    sealed class SportPicker(
        private val initialSportId: Int?,
        private val initialSportList: List<Int>,
    ) : PickerState() {
        abstract val currentSportId: Int?
        abstract val sportList: List<Int>

        data class PickingSport(
            override val currentSportId: Int?,
            override val sportList: List<Int>
        ) : SportPicker(currentSportId, sportList), Serializable

        /**
         * Unlike PickingSport, this variant requires a non-null current sport id, which narrows
         * the base's nullable property.
         */
        data class PickingPrimarySport(
            override val currentSportId: Int,
            override val sportList: List<Int>
        ): SportPicker(currentSportId, sportList)
    }

    data object MatchReminder: PickerState(), Serializable

    data class OddsFormatValue(
        val currentOddsFormat: String
    ): PickerState()

    data class Language(
        val currentProjectId: Int,
        val allowedLanguages: List<String>
    ): PickerState()

    data class ColorScheme(
        val currentMode: ColorSchemeType
    ): PickerState()

    data class ContactFormTopicPicker(
        val topic: ContactFormInputSubject
    ): PickerState(), Serializable
}
