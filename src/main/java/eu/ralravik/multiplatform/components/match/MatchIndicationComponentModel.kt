/*
 * Sealed set of live match indicators: a data-free video-check state, or a chance shown as text
 * with a pulsing alpha.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed interface MatchIndicationComponentModel : EmptyConfigUIComponentModel {
    data object VideoCheck : MatchIndicationComponentModel
    /**
     * By default alpha moves between 1f and 0.2f every 550 ms.
     */
    data class Chance(
        val text: String,
        val alphaPulseStart: Float = 1f,
        val alphaPulseEnd: Float = 0.2f,
        val pulseIntervalMillis: Int = 550,
    ) : MatchIndicationComponentModel
}
