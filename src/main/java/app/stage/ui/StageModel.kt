/*
 * Base stage model; subclasses may override stageText and isPrimaryShown.
 */
package app.stage.ui

abstract class StageModel(
    open val stageText: String,
    primaryShown: Boolean,
    val primaryValue: Int,
    val secondaryValue: Int
) {

    open val isPrimaryShown: Boolean = primaryShown
}
