package app.table

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.tokens.DimensionTokens

/** The rank cell at the start of a table row: one fixed height, wide enough for two digits and a dot. */
object OrderComponentDimens {
    val height: Dp = 20.dp
    val minWidth: Dp = 24.dp
}

/** A standings table row's height. */
object TableStandingsDimens {
    val height: Dp = 40.dp
}

/** The participant image of a table row, whose width the top scorers' rank cell takes too. */
object AvatarImage {
    val avatarSize: Dp = DimensionTokens.avatarSize
}
