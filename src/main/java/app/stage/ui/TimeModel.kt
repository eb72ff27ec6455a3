/*
 * Holds start and end times, a visibility and two result-layout flags.
 */
package app.stage.ui

import app.view.Visibility

data class TimeModel(
    val startTime: Int,
    val endTime: Int,
    val visibility: Visibility,
    val isOneResultLayout: Boolean,
    val isOnlyFinalResult: Boolean
) {
    /**
     * Both times are zero and both flags are false.
     */
    constructor(visibility: Visibility) : this(0, 0, visibility, false, false)
}
