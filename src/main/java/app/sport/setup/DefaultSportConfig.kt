/*
 * Supplies baseline detail settings: an incidents summary, elapsed-minutes stage formatting and
 * the DEFAULT score formatter type.
 */
package app.sport.setup

import app.sport.SportModule
import config.SportConfig
import app.stage.format.ElapsedMinutesFormatter
import app.sport.ScoreFormatterType
import match.detail.SummaryType

class DefaultSportConfig : SportModule() {

    /**
     * There is no getDependencies override here, so whatever SportModule provides by default
     * applies.
     */
    override fun contribute(builder: SportConfig.Builder) {
        builder.detailBuilder.summaryType = SummaryType.INCIDENTS
        builder.detailBuilder.stageFormatter(ElapsedMinutesFormatter())
        builder.detailBuilder.sport(ScoreFormatterType.DEFAULT)
    }
}
