/*
 * An odds value counts as present only when its text has non-whitespace characters.
 */
package app.odds2

fun Odds2Value.isDataPresent(): Boolean {
    return this.text.isNotBlank()
}
