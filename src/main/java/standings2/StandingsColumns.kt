/*
 * Holds column data plus widths, which default to an empty list.
 */
package standings2

data class StandingsColumns @JvmOverloads constructor(val data: List<String>, val widths: List<String> = ArrayList())
