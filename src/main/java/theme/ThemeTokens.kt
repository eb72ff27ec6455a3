package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ui.theme.LsTheme

/**
 * The theme values a match statistics row reads: its text styles and text colours, taken from
 * LsTheme. A value is bold body text, its extra value and the row title regular; values take the
 * primary text colour, the title the secondary one.
 */
object ThemeTokens {

    val typography: Typography = Typography

    val colors: Colors = Colors

    object Typography {
        @Composable
        fun textStyles(): TextStyles = TextStyles
    }

    object TextStyles {
        @Composable
        fun valueStyle(): TextStyle = LsTheme.typography.body.bold

        @Composable
        fun extraValueStyle(): TextStyle = LsTheme.typography.body.small
    }

    object Colors {
        @Composable
        fun textColors(): TextColors = TextColors
    }

    object TextColors {
        @Composable
        fun valueColor(): Color = LsTheme.colors.text.primary

        @Composable
        fun titleColor(): Color = LsTheme.colors.text.secondary
    }
}
