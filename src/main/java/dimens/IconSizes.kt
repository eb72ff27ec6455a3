package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Kotlin build of IconSizes.java, which keeps the size as a bare float: the H2H right stack pads its top
 * by it as a Dp.
 */
object IconSizes {
    /** 60 dp: the H2H right stack lines up with content that has an icon above it. */
    val iconSize: Dp = 60.dp
}
