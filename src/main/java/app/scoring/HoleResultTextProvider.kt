package app.scoring

import duel.detail.HoleResultType

/**
 * Gives the label a golf hole result is shown with, or null for a result without a label.
 */
interface HoleResultTextProvider {
    fun getText(type: HoleResultType): String?
}
