/*
 * Click modifiers that keep one remembered interaction source per element: one with an optional
 * tinted ripple, and one with no visual press indication.
 */
package components.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.config.AppConfigHolder
import valvano.components.model.colorResource

/**
 * RippleEffect is by default enabled.
 */
fun Modifier.clickableWithRippleEffect(
    enabled: Boolean = true,
    rippleEnabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = this.composed {
    val rippleIndication = if (rippleEnabled) {
        // The ripple tint is the app's configured ripple color at 10% opacity.
        ripple(
            color = AppConfigHolder.instance.colors().rippleColor().colorResource().copy(alpha = 0.1f),
        )
    } else {
        // A null indication shows no press feedback, but clicks still fire.
        null
    }
    // Calling remember inside composed keeps one interaction source across recompositions of this
    // element.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rippleIndication,
        enabled = enabled,
        onClick = onClick,
    )
}

fun Modifier.clickableWithoutRipple(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = this.composed {
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
