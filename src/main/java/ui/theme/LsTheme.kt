/*
 * Provides the app's theme to Compose and to Glance. The LsTheme composable puts the colours,
 * typography, spacings, a density with a fixed font scale and a padding-free text style into
 * composition locals. It then builds a Material colour scheme from the colours it has just
 * provided. The LsTheme object reads those same locals back, so its getters only give values
 * inside content wrapped by the composable. FsGlanceTheme builds light and dark schemes straight
 * from the two palettes, without going through the locals.
 */
package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.Density
import androidx.glance.GlanceTheme
import androidx.glance.material3.ColorProviders
import ui.theme.SpacingsProvider.spacingsLocal as LocalSpacings
import ui.theme.TypographyProvider.typographyLocal as LocalLsTextStyles

/**
 * Single entry point for reading theme values from the current composition. Colours, spacings and
 * typography must be provided from outside (LsTheme does so); their locals have no default.
 */
object LsTheme {
    /**
     * The palette is whichever one LsTheme provided: darkColors() when darkTheme is true,
     * lightColors() otherwise.
     */
    val colors: AppStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalLsColors.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = shapesLocal.current

    val spacings: Spacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current

    /** The spacings under the names some composables read them by. */
    val dimens: Spacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current

    val dimensions: Spacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current

    val spacing: Spacings
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacings.current

    /** Sizes of common elements. */
    val sizes: Sizes
        get() = Sizes()

    val typography: ScoreboardStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalLsTextStyles.current

    /** Content on a surface: strong is the primary content colour, weak the secondary. */
    val colorPalette: ColorPalette
        /**
         * A new ColorPalette is built on each read, from the primary and secondary content colours
         * of the provided palette.
         */
        @Composable
        @ReadOnlyComposable
        get() = ColorPalette(SurfaceColors(LocalLsColors.current.content.primary, LocalLsColors.current.content.secondary))
}

@Composable
fun LsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The outer density is read before it is overridden, so the new Density keeps the device's
    // pixel density and only pins the font scale.
    val density: Density = LocalDensity.current
    // The outer text style is copied, so all its other attributes carry into the content and only
    // the font padding is turned off.
    val currentTextStyle = LocalTextStyle.current
    CompositionLocalProvider(
        // Keep text size independent of the system font scale
        LocalDensity provides Density(
            density.density,
            fontScale = 1f
        ),
        LocalTextStyle provides currentTextStyle.copy(
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        LocalLsColors provides (if (darkTheme) darkColors() else lightColors()),
        LocalLsTextStyles provides ScoreboardStyles(),
        LocalSpacings provides Spacings(),
        LocalContentColor provides (if (darkTheme) darkColors().content.primary else lightColors().content.primary)
    ) {
        // The scheme is built inside the provider block, so LsTheme.colors reads the palette
        // provided just above rather than whatever the outer composition holds.
        val colorScheme = if (darkTheme) {
            darkColorScheme(
                background = LsTheme.colors.background.primary,
                primary = LsTheme.colors.content.primary
            )
        } else {
            lightColorScheme(
                background = LsTheme.colors.background.primary,
                primary = LsTheme.colors.content.primary
            )
        }

        // Only background and primary come from the app palette; every other Material colour keeps
        // the scheme function's default.
        MaterialTheme(
            colorScheme = colorScheme,
            content = content
        )
    }
}

@Composable
fun FsGlanceTheme(
    content: @Composable () -> Unit
) {
    // There is no darkTheme parameter here; both schemes are handed to ColorProviders, and Glance
    // picks between them by the system's night mode.
    val light = lightColors()
    // Background tones fill the primary, secondary and tertiary roles, the matching content tones
    // their on-colours, and the highlight primary the surface.
    val lightScheme = lightColorScheme(
        primary = light.background.primary,
        onPrimary = light.content.primary,
        secondary = light.background.secondary,
        onSecondary = light.content.secondary,
        tertiary = light.background.tertiary,
        onTertiary = light.content.tertiary,
        surface = light.highlights.primary
    )
    val dark = darkColors()
    GlanceTheme(
        colors = ColorProviders(
            light = lightScheme,
            dark = darkColorScheme(
                primary = dark.background.primary,
                onPrimary = dark.content.primary,
                secondary = dark.background.secondary,
                onSecondary = dark.content.secondary,
                tertiary = dark.background.tertiary,
                onTertiary = dark.content.tertiary,
                surface = dark.highlights.primary
            )
        ),
        content = content
    )
}
