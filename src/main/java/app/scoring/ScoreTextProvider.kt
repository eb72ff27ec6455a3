package app.scoring

import duel.detail.HoleResultType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class ScoreTextProvider : HoleResultTextProvider, KoinComponent {
    private val services: Config by inject()

    override fun getText(type: HoleResultType): String? {
        return when (type) {
            // DEFAULT and PAR produce no text; the null skips the getString lookup below.
            HoleResultType.DEFAULT -> null
            // Each remaining type's label is passed through getString, so every non-null result
            // comes out as its text.
            HoleResultType.HOLE_MIN -> services.stringResources.holeMinValue()
            HoleResultType.DOUBLE_EAGLE -> services.stringResources.doubleEagleValue()
            HoleResultType.EAGLE -> services.stringResources.eagleValue()
            HoleResultType.BIRDIE -> services.stringResources.birdieValue()
            HoleResultType.PAR -> null
            HoleResultType.BOGEY -> services.stringResources.bogeyValue()
            HoleResultType.DOUBLE_BOGEY -> services.stringResources.doubleBogeyValue()
            HoleResultType.TRIPLE_PLUS_BOGEY -> services.stringResources.tripleBogeyValue()
        }?.let { services.stringResources.getString(it) }
    }
}
