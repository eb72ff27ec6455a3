/*
 * Describes a league by its stage, tournament and template ids, country, name parts, optional
 * round, and two images.
 */
package duel.detail

import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class League(
    val tournamentStageId: String,
    val tournamentId: String,
    val tournamentTemplateId: String,
    val countryId: Int,
    val namePrefix: String,
    val name: String,
    val round: String?,
    val flagImage: ImageSource,
    val tournamentImage: ImageSource
)
