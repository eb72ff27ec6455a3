package app.evlevan.format

import translate.Translates

/**
 * Every call through this formatter throws, so callers must not rely on it producing a row.
 */
class TranslatedRowFormatter(private val translates: Translates) :
    RowFormatter {
    public override fun execute(model: Row): String {
        return formatRow(model)
    }

    // The row is never formatted by this implementation; it always fails
    fun formatRow(model: Row): String {
        throw NullPointerException()
    }
}
