package app.scoring

import duel.detail.HoleResultType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class ScoreTextProvider : HoleResultTextProvider, KoinComponent {
    private val services: Config by inject()

    override fun getText(type: HoleResultType): String? {
        return when (type) {
            // DEFAULT and PAR produce no text; the null skips the scoreText wrapping below.
            HoleResultType.DEFAULT -> null
            // Each remaining type's label is passed through scoreText, so every non-null result
            // comes out in the same wrapped form.
            HoleResultType.HOLE_MIN -> services.strings().holeMinValue()
            HoleResultType.DOUBLE_EAGLE -> services.strings().doubleEagleValue()
            HoleResultType.EAGLE -> services.strings().eagleValue()
            HoleResultType.BIRDIE -> services.strings().birdieValue()
            HoleResultType.PAR -> null
            HoleResultType.BOGEY -> services.strings().bogeyValue()
            HoleResultType.DOUBLE_BOGEY -> services.strings().doubleBogeyValue()
            HoleResultType.TRIPLE_PLUS_BOGEY -> services.strings().tripleBogeyValue()
        }?.let { services.strings().scoreText(it) }
    }
}
