/*
 * Draws a form badge: a square of badgeSize with rounded corners, filled with a colour chosen by
 * the match result, with the model text centred. When showIcon is true, a small triangle in the
 * draw colour is laid over the bottom-end corner. formShape supplies that triangle's outline, and
 * getBackgroundColor maps each result to a theme colour.
 */
package app.ui.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel

@Composable
fun BadgesFormComponent(
    model: BadgesFormComponentModel,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(LsTheme.spacings.badgeSize)
            .clip(RoundedCornerShape(LsTheme.spacings.badgeCornerRadius))
            .background(
                color = model.result.getBackgroundColor()
            )
    ) {
        Text(
            text = model.text,
            style = LsTheme.typography.label.badge,
            color = LsTheme.colors.label.onBadge,
            modifier = Modifier.align(Alignment.Center)
        )
        // The icon is a second child aligned BottomEnd and drawn after the text, so it sits on top
        // of the text where they overlap.
        if (model.showIcon) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(LsTheme.spacings.formIconSize)
                    .clip(formShape())
                    .background(
                        color = LsTheme.colors.results.draw
                    )
            )
        }
    }
}

/**
 * Triangle filling the bottom-end half of the bounds, cut off by a "/" diagonal.
 */
fun formShape(): Shape {
    // For 10×10 bounds the path runs (10,0) to (10,10) to (0,10) and closes back to (10,0), giving
    // a right triangle with its right angle at the bottom-right corner.
    return GenericShape { size, _ ->
        val endX = size.width
        val endY = size.height

        moveTo(endX, 0f)
        lineTo(endX, endY)
        lineTo(0f, endY)
        close()
    }
}

@Composable
fun BadgesFormComponentModel.FormResult.getBackgroundColor(): Color {
    return when (this) {
        BadgesFormComponentModel.FormResult.WIN -> LsTheme.colors.results.win
        BadgesFormComponentModel.FormResult.LOSE -> LsTheme.colors.results.lose
        BadgesFormComponentModel.FormResult.DRAW -> LsTheme.colors.results.draw
        BadgesFormComponentModel.FormResult.NEXT -> LsTheme.colors.background.next
        else -> LsTheme.colors.neutral.eliminated
    }
}
