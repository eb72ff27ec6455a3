/*
 * Draws a score-difference badge, which is text inside an outlined rounded box, colored by whether
 * the model's type is positive or negative. The border goes on the caller's modifier and the
 * spacing is padding on the Text, so the gap lies inside the outline.
 */
package app.ui.badges

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection
import eu.ralravik.multiplatform.components.badges.BadgesScoreDifferenceComponentModel
import ui.theme.LsTheme

@Composable
internal fun BadgesScoreDifferenceComponent(
    model: BadgesScoreDifferenceComponentModel,
    modifier: Modifier = Modifier
) {

    // The corner radius reuses the badgeInset spacing value.
    val border = modifier.border(
        width = LsTheme.spacings.borderWidth,
        color = LsTheme.colors.border.badge,
        shape = RoundedCornerShape(LsTheme.spacings.badgeInset)
    )

    Box(
        modifier = border,
        contentAlignment = Alignment.Center
    ) {
        // Start and end insets are separate values. ContentOrLtr takes the direction from the
        // text's first strong character and falls back to left-to-right for strings with none,
        // such as digits and signs.
        Text(
            text = model.text,
            modifier = Modifier.padding(
                start = LsTheme.spacings.badgeInset,
                top = LsTheme.spacings.badgeVerticalInset,
                end = LsTheme.spacings.badgeEndInset,
                bottom = LsTheme.spacings.badgeVerticalInset
            ),
            color = getColor(model.type),
            style = LsTheme.typography.labels.scoreDifference.copy(textDirection = TextDirection.ContentOrLtr)
        )
    }
}

/**
 * The when has no else, so each Type needs a branch here. It is composable because it reads
 * LsTheme colors.
 */
@Composable
private fun getColor(type: BadgesScoreDifferenceComponentModel.Type) = when (type) {
    BadgesScoreDifferenceComponentModel.Type.POSITIVE -> {
        LsTheme.colors.scoreDifference.positive
    }

    BadgesScoreDifferenceComponentModel.Type.NEGATIVE -> {
        LsTheme.colors.scoreDifference.negative
    }
}
