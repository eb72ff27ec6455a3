/*
 * Converts one statistic into a two-sided component model. Each side gets its fraction of the home
 * plus away total, a flag set only when its share is strictly larger, and its label split into top
 * and bottom parts. Equal shares leave both flags false.
 */
package app.incident

import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel

class IncidentStatisticsMapper(
) : IncidentStatisticsContract {

    companion object {
        /**
         * Zero-width lookbehind that matches just after each %, so the % stays in the left piece.
         */
        private val percentSplitRegex = "(?<=%)".toRegex()
    }

    override fun map(dataModel: IncidentStatisticsContract.Model): MatchStatisticsComponentModel {
        val valueSum = dataModel.valueRawHome + dataModel.valueRawAway

        // Both shares come from the raw ratio, so a zero sum yields zero on both sides
        val ratioHome = dataModel.valueRawHome.toFloat() / valueSum.toFloat()
        // Example: home 3 and away 1 give sum 4, percentHome 0.75 and percentAway 0.25, so only
        // home is flagged greater.
        val percentHome = ratioHome.nanToZero()
        val percentAway = (1f - ratioHome).nanToZero()

        val (topLabelHome, bottomLabelHome) = dataModel.labelHome.splitValue()
        val (topLabelAway, bottomLabelAway) = dataModel.labelAway.splitValue()

        return MatchStatisticsComponentModel(
            dataModel.name,
            MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                topLabelHome,
                bottomLabelHome,
                percentHome,
                percentHome.isGreater(percentAway),
            ),
            MatchStatisticsComponentModel.StatisticsOneSideDataModel(
                topLabelAway,
                bottomLabelAway,
                percentAway,
                percentAway.isGreater(percentHome),
            ),
        )
    }

    fun Float.nanToZero() = if (isNaN()) 0f else this

    fun Float.isGreater(value: Float) = this > value

    // Splits right after the percent sign; the remainder is returned without spaces
    fun String.splitValue(): Pair<String?, String?> = when {
        isEmpty() -> null to null
        // Example: "60% (12 / 20)" becomes "60%" and "(12/20)"; a label that ends in % or has no %
        // is kept whole as the top part.
        contains("%") && last().toString() != "%" -> {
            val split = split(percentSplitRegex).toTypedArray()
            split[0] to split[1].replace(" ", "")
        }
        else -> this to null
    }
}
