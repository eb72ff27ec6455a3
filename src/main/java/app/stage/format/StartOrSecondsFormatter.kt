/*
 * Uses the seconds formatter when showsLiveCentre holds, meaning live centre plus additional data.
 * Otherwise it uses the start-time formatter.
 */
package app.stage.format

class StartOrSecondsFormatter(
    private val startTimeFormatter: StageFormatter,
    private val secondsFormatter: StageFormatter,
) : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.showsLiveCentre) {
            secondsFormatter.format(model)
        } else {
            startTimeFormatter.format(model)
        }
    }
}
