package app.ui.drawscore

import graphics.ColorAlpha

import androidx.compose.foundation.BackgroundKt
import androidx.compose.ui.Modifier

import lambdas.ComposableItemsLambda

import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Composer

/**
 * Paints the row background with the highlight colour taken from getHighlightBackground.
 */
object HighlightBackgroundModifier : ComposableItemsLambda<Modifier, ColorAlpha, Composer, Int, Modifier> {
    fun modify(modifier: Modifier, color: Long, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1009111971)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1009111971, changed, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.MatchDrawCellComponent.<anonymous>.<anonymous>.<anonymous> (MatchDrawCellComponent.kt:80)")
        }
        val background = BackgroundKt.d(modifier, color, null, 2, null)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceGroup()
        return background
    }

    override fun invoke(p1: Modifier, p2: ColorAlpha, p3: Composer, p4: Int): Modifier {
        // The boxed ColorAlpha is unboxed to its raw Long colour before it reaches the background
        // call.
        return modify(p1, p2.unbox(), p3, p4)
    }
}
