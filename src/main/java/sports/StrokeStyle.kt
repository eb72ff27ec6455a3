/*
 * Sealed set of styles, each pairing a text label with a Thickness. Most are singleton objects
 * with a literal label ("1" to "9", "L") or an empty one. The ScoredStrokeStyle classes start with
 * an empty label and fill it in their init: a lambda picks a string resource id from the
 * StringResources of a Config injected by Koin, and that id is turned into text. Koin must have a
 * Config bound before any scored style is constructed.
 */
package sports

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import settings.StringResources

/**
 * text is a var only so ScoredStrokeStyle can overwrite the empty placeholder it passes up;
 * objects keep their constructor value.
 */
sealed class StrokeStyle(var text: String, val thickness: Thickness, ) {

    object OneNormalStyle : StrokeStyle(text = "1", thickness = Thickness.NORMAL)

    object OneExtraThinStyle : StrokeStyle(text = "1", thickness = Thickness.EXTRA_THIN)

    object OneThinStyle : StrokeStyle(text = "1", thickness = Thickness.THIN)

    object TwoNormalStyle : StrokeStyle(text = "2", thickness = Thickness.NORMAL)

    object TwoExtraThinStyle : StrokeStyle(text = "2", thickness = Thickness.EXTRA_THIN)

    object TwoThinStyle : StrokeStyle(text = "2", thickness = Thickness.THIN)

    object ThreeNormalStyle : StrokeStyle(text = "3", thickness = Thickness.NORMAL)

    object ThreeExtraThinStyle : StrokeStyle(text = "3", thickness = Thickness.EXTRA_THIN)

    object ThreeThinStyle : StrokeStyle(text = "3", thickness = Thickness.THIN)

    object FourNormalStyle : StrokeStyle(text = "4", thickness = Thickness.NORMAL)

    object FourExtraThinStyle : StrokeStyle(text = "4", thickness = Thickness.EXTRA_THIN)

    object FourThinStyle : StrokeStyle(text = "4", thickness = Thickness.THIN)

    object FiveNormalStyle : StrokeStyle(text = "5", thickness = Thickness.NORMAL)

    object FiveExtraThinStyle : StrokeStyle(text = "5", thickness = Thickness.EXTRA_THIN)

    object FiveThinStyle : StrokeStyle(text = "5", thickness = Thickness.THIN)

    /**
     * From six on the numerals thin out: six and seven have extra-thin and thin forms, eight and
     * nine only extra-thin, and none above five has a normal form.
     */
    object SixExtraThinStyle : StrokeStyle(text = "6", thickness = Thickness.EXTRA_THIN)

    object SixThinStyle : StrokeStyle(text = "6", thickness = Thickness.THIN)

    object SevenExtraThinStyle : StrokeStyle(text = "7", thickness = Thickness.EXTRA_THIN)

    object SevenThinStyle : StrokeStyle(text = "7", thickness = Thickness.THIN)

    object EightExtraThinStyle : StrokeStyle(text = "8", thickness = Thickness.EXTRA_THIN)

    object NineExtraThinStyle : StrokeStyle(text = "9", thickness = Thickness.EXTRA_THIN)

    object LetterLStyle : StrokeStyle(text = "L", thickness = Thickness.NORMAL)

    /**
     * Scored styles are classes, not objects, so each new instance repeats the Koin and resource
     * lookup instead of sharing one label.
     */
    class MaxThinScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.maxThinTitle() },
        thickness = Thickness.MAX_THIN
    )

    class ExtraThinScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.shortTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinCompactScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.compactTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinTinyScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.tinyTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinBriefScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.briefTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinNarrowScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.narrowTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinSlimScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.slimTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    class ExtraThinAbbreviatedScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.abbreviatedTitle() },
        thickness = Thickness.EXTRA_THIN
    )

    /**
     * These three share sharedTitle and differ only in thickness.
     */
    class NormalSharedScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.sharedTitle() },
        thickness = Thickness.NORMAL
    )

    class ThinSharedScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.sharedTitle() },
        thickness = Thickness.THIN
    )

    class WideSharedScoreStyle : ScoredStrokeStyle(
        score = { strings -> strings.sharedTitle() },
        thickness = Thickness.WIDE
    )

    sealed class ScoredStrokeStyle(
        score: (StringResources) -> Int,
        thickness: Thickness,
    ) : StrokeStyle("", thickness), KoinComponent {

        // Koin's inject is lazy, so Config is first resolved inside init below, and construction
        // fails if Koin cannot supply it.
        private val strings: Config by inject()

        init {
            // For ExtraThinScoreStyle, the lambda calls shortTitle() on the Config's
            // StringResources to get an Int id, and getString turns that id into the label stored
            // in text.
            text = strings.stringResources.getString(score(strings.stringResources))
        }
    }

    /**
     * These three keep an empty label for good; unlike the scored styles, nothing fills it later,
     * so only their thickness sets them apart.
     */
    object BestOfFramesStyle : StrokeStyle(
        text = "",
        thickness = Thickness.BEST_OF_FRAMES
    )

    object NormalTextStyle : StrokeStyle(
        text = "",
        thickness = Thickness.NORMAL
    )

    object TennisEmptyCellStyle : StrokeStyle("", thickness = Thickness.TENNIS_EMPTY_CELL)

    companion object {
    }
}
