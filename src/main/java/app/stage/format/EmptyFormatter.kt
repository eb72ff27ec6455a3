/*
 * Always yields empty text with no ticker, whatever the model holds.
 */
package app.stage.format

class EmptyFormatter : StageFormatter {

    override var isTimeFormatter: Boolean = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return StageFormatterResult("", false)
    }
}
