/*
 * Declares a marker mapping contract and a holder that pairs left and right stroke-style lists.
 */
package app.summary.results

import viewstate.MarkerBase
import sports.StrokeStyle

interface SummaryContentLayout :MarkerBase {
    fun map(value: Any?): Any?

    class SideBySideContent(
        val leftContent: List<StrokeStyle> = emptyList(),
        val rightContent: List<StrokeStyle>,
    )
}
