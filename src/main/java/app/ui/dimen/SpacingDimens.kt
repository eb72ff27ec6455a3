package app.ui.dimen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The border and inner padding of an incident box. This is the Kotlin build of SpacingDimens.java,
 * which keeps each Dp as its float: the incident box composables read them as Dp.
 */
object SpacingDimens {
    val borderWidth: Dp = 1.dp

    val horizontalPadding: Dp = 6.dp
}
