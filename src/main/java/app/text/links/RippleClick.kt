package app.text.links

import androidx.compose.ui.Modifier

/** The app's ripple click under the name the top video highlight reads it by. */
fun Modifier.clickableWithRippleEffect(onClick: () -> Unit): Modifier = clickableWithLsRippleEffect(onClick = onClick)
