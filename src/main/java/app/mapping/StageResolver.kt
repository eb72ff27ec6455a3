/*
 * Reports whether a stage number is exactly 3; any other value gives false.
 */
package app.mapping

class StageResolver {
    fun isStageThree(currentStage: Int): Boolean = currentStage == 3

    companion object
}
