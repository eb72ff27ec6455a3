/*
 * Describes a named picker header listing rows that each point to a tournament stage.
 */
package league.detail

import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class SelvaNorHeaderPickerModel(val name: String, val data: List<Row>) {

    /**
     * Row's group and seasonWinners are nullable, so a row may lack either.
     */
    data class Row(
        val name: String,
        val tournamentStageId: String,
        val tournamentId: String,
        val group: String?,
        val seasonWinners: List<SeasonWinner>?,
    )

    /**
     * Each season winner pairs a display name with an ImageSource.
     */
    data class SeasonWinner(val name: String, val image: ImageSource)
}
