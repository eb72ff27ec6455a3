package app.stage.format

/**
 * Turns the stage data of an event into the text shown for its stage, and says whether that text
 * is a running time.
 */
interface StageFormatter {
    val isTimeFormatter: Boolean

    fun format(model: StageInfoDataModel): StageFormatterResult

    /**
     * Length of one period of play, in minutes.
     */
    enum class HalfLength(val minutes: Int) {
        HALFTIME_7(7),
        QUARTER_20(20),
        EXTRATIME_30(30),
        HALFTIME_40(40),
        HALFTIME_45(45)
    }
}
