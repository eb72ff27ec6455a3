/*
 * Shows a small match indicator chosen by the model's variant: a pulsing rounded text badge for a
 * chance, or a tinted icon for a video check. MatchIndicationComponent wraps the chosen variant in
 * a top-start Box. Chance takes its pulse range and timing from its model. VideoCheck takes
 * nothing from the model; it reads its icon and tint from AppConfigHolder.instance.
 */
package ui.components.match

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import eu.ralravik.multiplatform.components.match.MatchIndicationComponentModel
import ui.theme.LsTheme
import ui.theme.rounded
import app.config.AppConfigHolder
import app.images.toDrawableRes
import androidx.compose.ui.res.colorResource

@Composable
fun Chance(
    chance: MatchIndicationComponentModel.Chance
) {
    val infiniteTransition = rememberInfiniteTransition(label = "chance infinite transition")
    // Alpha runs from alphaPulseStart to alphaPulseEnd over pulseIntervalMillis, and Reverse plays
    // it back, so a 500 ms interval gives a 1000 ms full pulse that repeats for as long as the
    // badge is composed.
    val alpha by infiniteTransition.animateFloat(
        initialValue = chance.alphaPulseStart,
        targetValue = chance.alphaPulseEnd,
        animationSpec = infiniteRepeatable(
            animation = tween(chance.pulseIntervalMillis),
            repeatMode = RepeatMode.Reverse
        ),
        label = "chance"
    )
    // Modifier order matters here. The alpha fades the whole badge. The first padding sits outside
    // the clipped background and leaves a gap before the badge. The padding after background pads
    // inside it, spacing the text from the rounded edges.
    Box(
        modifier = Modifier
            .alpha(alpha)
            .padding(start = LsTheme.spacings.small)
            .height(LsTheme.spacings.medium)
            .clip(LsTheme.shapes.rounded)
            .background(LsTheme.colors.background.chance)
            .padding(horizontal = LsTheme.spacings.mini),
        contentAlignment = Alignment.Center
    ) {
        // Text is uppercased and kept to one line, ellipsized when the badge is too narrow.
        Text(
            chance.text.uppercase(),
            color = LsTheme.colors.content.chance,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LsTheme.typography.text.chance
        )
    }
}

@Composable
fun MatchIndicationComponent(
    model: MatchIndicationComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to this wrapper, so each variant is placed at its top-start
    // corner.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        when (model) {
            is MatchIndicationComponentModel.Chance -> Chance(model)
            is MatchIndicationComponentModel.VideoCheck -> VideoCheck()
        }
    }
}

@Composable
fun VideoCheck() {
    Box(
        modifier = Modifier
            .padding(start = LsTheme.spacings.small)
            .height(LsTheme.spacings.medium),
        contentAlignment = Alignment.Center
    ) {
        // The icon and its tint come from the global app config at composition time, so every
        // VideoCheck shows the same image and color whatever the model holds.
        Image(
            painter = painterResource(AppConfigHolder.instance.icons.videoCheck.toDrawableRes()),
            contentDescription = "VideoCheckImage",
            colorFilter = ColorFilter.tint(
                colorResource(AppConfigHolder.instance.colors.videoCheck)
            )
        )
    }
}
