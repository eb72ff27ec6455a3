package modifiers

import androidx.compose.ui.Modifier
import app.text.links.clickableWithLsRippleEffect

/**
 * Makes a whole component clickable, with the app's ripple.
 */
fun Modifier.clickableComponent(onClick: () -> Unit): Modifier = clickableWithLsRippleEffect(onClick = onClick)
