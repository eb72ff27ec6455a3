/*
 * Delegates to the game-time formatter when the model carries a gameTime, and otherwise to the
 * start-time formatter. It reports itself as a time formatter regardless.
 */
package app.stage.format

class GameTimeOrStartFormatter(
    private val gameTimeFormatter: StageFormatter,
    private val startTimeFormatter: StageFormatter,
) : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.gameTime != null) {
            gameTimeFormatter.format(model)
        } else {
            startTimeFormatter.format(model)
        }
    }
}
