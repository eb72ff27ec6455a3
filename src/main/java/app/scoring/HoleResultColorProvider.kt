package app.scoring

import duel.detail.HoleResultType

/**
 * Gives the RGB colour a golf hole result is marked with, or null for a result that is not marked.
 */
interface HoleResultColorProvider {
    fun getColor(type: HoleResultType): Int?
}
