package app.model

import app.fragment.ImageFragment

/**
 * Season view, round and current flag: the TournamentStage fragment. round, template, items and
 * isCurrent are the names readers use; they are views of the fragment's fields (isCurrent is
 * answered from isNational, the query document has no separate selection for it).
 */
interface Season {
    interface SeasonView {
        val images: List<ImageFragment>

        val items: List<ImageFragment>
            get() = images
    }

    interface SeasonRound {
        /**
         * Round template linked to a country by its int id.
         */
        interface TournamentTemplateFields {
            interface CountryFields {
                val id: Int
            }

            val id: String

            val country: CountryFields

            val category: CountryFields
                get() = country
        }

        val id: String

        val tournamentTemplate: TournamentTemplateFields

        val template: TournamentTemplateFields
            get() = tournamentTemplate

        val tournament: TournamentTemplateFields
            get() = tournamentTemplate
    }

    val id: String

    val isNational: Boolean

    val tournament: SeasonRound

    val view: SeasonView

    val isCurrent: Boolean
        get() = isNational

    val round: SeasonRound
        get() = tournament
}
