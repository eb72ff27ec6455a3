/*
 * Turns a theme color into a background modifier that can be passed around as a function value.
 * invoke unpacks the Color into a Long and hands it to modify, which rebuilds the Color and
 * applies it as a background inside its own replace group.
 */
package app.ui.drawscore

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composer

object HighlightBackgroundModifier : (Modifier, Color, Composer, Int) -> Modifier {
    fun modify(modifier: Modifier, color: Long, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1009111971)
        if (isTraceInProgress()) {
            traceEventStart(-1009111971, changed, -1, "eu.ralravik.core.ui.components.eventDetail.widget.draw.MatchDrawCellComponent.<anonymous>.<anonymous>.<anonymous> (MatchDrawCellComponent.kt:80)")
        }
        // toULong reverses the toLong in invoke bit for bit, so the packed color value arrives
        // unchanged.
        val background = modifier.background(Color(color.toULong()))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return background
    }

    override fun invoke(p1: Modifier, p2: Color, p3: Composer, p4: Int): Modifier {
        return modify(p1, p2.value.toLong(), p3, p4)
    }
}
