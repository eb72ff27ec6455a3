/*
 * Appends a positive gameTime to the stage name with the ticker on, so 5 gives "<stageName> - 5".
 * A null or non-positive gameTime returns the bare name with the ticker off.
 */
package app.stage.format

class AddedTimeFormatter : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return model.gameTime?.let {
            if (it > 0) StageFormatterResult("${model.stageName} - $it", true)
            else StageFormatterResult(model.stageName, false)
        } ?: StageFormatterResult(model.stageName, false)
    }
}
