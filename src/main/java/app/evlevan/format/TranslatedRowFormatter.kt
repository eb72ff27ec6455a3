package app.evlevan.format

import translates.Translates

/**
 * Every call through this formatter throws, so callers must not rely on it producing a row.
 */
class TranslatedRowFormatter(private val translates: Translates) :
    BaseballPitcherRowFormatter, ScoreCalculator {
    public override fun execute(model: BaseballPitcherRowModel): String {
        return formatRow(model)
    }

    // The row is never formatted by this implementation; it always fails
    fun formatRow(model: BaseballPitcherRowModel): String {
        throw NullPointerException()
    }
}
