/*
 * Defines the composition's palette slot and the dark and light builders that fill it with an
 * AppStyles. Every colour is packed from a 24-bit RGB value: colorOf makes it opaque, and
 * withAlpha sets an explicit alpha out of 255, so alpha 0 is fully transparent. The sport and
 * other lists are positional, and index n means the same slot in both builders. Color.Unspecified
 * sits at the same indices in both, so inserting or removing an entry in one list shifts every
 * later slot and must be mirrored in the other. Because the local is static, providing a different
 * palette recomposes everything under the provider rather than only its readers.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.AccentColors
import app.theme.BackgroundColors
import app.theme.ButtonColors
import app.theme.ChipColors
import app.theme.ColorPair
import app.theme.ColorRange
import app.theme.ColorValue
import app.theme.ContentColors
import app.theme.GameColors
import app.theme.HighlightColors
import app.theme.InfoBoxColors
import app.theme.LoginColors
import app.theme.ModalContentColors
import app.theme.OtherColors
import app.theme.Shade
import app.theme.Spacing
import app.theme.SportColors
import app.theme.SwitchColors
import app.theme.ToneRange

/**
 * The palette of the composition. It has no default: reading it without a provider (LsTheme
 * provides darkColors or lightColors) fails instead of silently using a palette.
 */
val LocalLsColors: ProvidableCompositionLocal<AppStyles> =
    staticCompositionLocalOf { throwMissingLocal("LocalLsColors") }

/**
 * Builds a new palette object on every call; callers that need a stable instance keep the result
 * themselves. Slots left out take the palette classes' own defaults, as in lightColors.
 */
@Composable
fun darkColors(): AppStyles =
    AppStyles(
        main = ButtonColors(normal = 13303863L.colorOf(), pressed = 68111L.colorOf(), disabled = 15658734L.colorOf()),
        sport = SportColors(
            listOf(
                6630173L.colorOf(),
                11353889L.colorOf(),
                1476442L.colorOf(),
                4494038L.colorOf(),
                8742978L.colorOf(),
                9515293L.colorOf(),
                10519126L.colorOf(),
                10519126L.colorOf(),
                8790816L.colorOf(),
                5111808L.colorOf(),
                2500134L.colorOf(),
                6375199L.colorOf(),
                3483744L.colorOf(),
                1930050L.colorOf(),
                956562L.colorOf(),
                3633834L.colorOf(),
                5140505L.colorOf(),
                12278817L.colorOf(),
                16493L.colorOf(),
                4469548L.colorOf(),
                9126026L.colorOf(),
                Color.Unspecified,
                2500134L.colorOf(),
                9858352L.colorOf(),
                9085969L.colorOf(),
                Color.Unspecified,
                16384L.colorOf(),
                548608L.colorOf(),
                9515300L.colorOf(),
                10714624L.colorOf(),
                11892538L.colorOf(),
                1018809L.colorOf(),
                995939L.colorOf()
            )
        ),
        other = OtherColors(
            listOf(
                13107255L.colorOf(),
                1842206L.colorOf(),
                16777215L.colorOf(),
                16764160L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                16764160L.colorOf(),
                Color.Unspecified,
                994615L.colorOf(),
                13107255L.colorOf(),
                Color.Unspecified,
                994615L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                994615L.colorOf(),
                994615L.colorOf(),
                5594721L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            )
        ),
        social = ToneRange(16777215L.colorOf(), 16777215L.colorOf()),
        androidSpecific = Spacing(start = 16777215L.withAlpha(16L), end = 16777215L.withAlpha(16L)),
        switch = SwitchColors(1230916L.colorOf(), 1367115L.withAlpha(128L), 13159885L.colorOf(), 5594721L.colorOf(), 15658734L.withAlpha(31L), 3359563L.colorOf(), 10066329L.colorOf(), 15658734L.withAlpha(31L)),
        button = LoginColors(
            ColorPair(ColorValue(16777215L.colorOf()), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(5594721L.withAlpha(0L)), ColorValue(15658734L.colorOf())),
            ColorPair(ColorValue(16777215L.colorOf()), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(16777215L.withAlpha(0L)), ColorValue(15658734L.colorOf())),
            ColorPair(ColorValue(13107255L.colorOf(), 9175079L.colorOf(), 13159885L.colorOf()), ColorValue(15658734L.colorOf(), 15658734L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(994615L.colorOf(), 729127L.colorOf(), 10066329L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(5594721L.colorOf(), 3949381L.colorOf(), 7171437L.colorOf()), ColorValue(15658734L.colorOf(), 15658734L.colorOf(), 10066329L.colorOf()))
        ),
        background = BackgroundColors(primary = 68111L.colorOf(), secondary = 7720L.colorOf(), inverse = 15658734L.colorOf(), surface = 7720L.colorOf(), tertiary = 7720L.colorOf(), disabled = 5594721L.colorOf(), enabled = 13159885L.colorOf(), section = 994615L.colorOf(), tableHeader = 994615L.colorOf(), container = 5150L.colorOf(), label = 994615L.colorOf(), header = 7720L.colorOf(), headerCell = 70940L.colorOf(), image = 15658734L.colorOf()),
        content = ContentColors(primary = 15658734L.colorOf(), onPrimary = 7720L.colorOf(), secondary = 15658734L.colorOf(), tertiary = 13159885L.colorOf(), onBrandRed = 15658734L.colorOf(), neutral = 13159885L.colorOf(), icon = 16777215L.colorOf(), placeholder = 13159885L.colorOf()),
        badge = GameColors(health = 5594721L.colorOf(), mana = 7720L.colorOf(), armor = 13107255L.withAlpha(163L), attack = 15658734L.colorOf(), defense = 15658734L.colorOf(), luck = 15658734L.colorOf()),
        borders = ChipColors(ink = 5594721L.colorOf(), border = 10066329L.colorOf(), shadow = 7720L.colorOf(), highlight = 5594721L.colorOf(), glow = 994615L.colorOf(), hover = 7720L.colorOf()),
        dividers = AccentColors(7720L.colorOf(), 994615L.colorOf(), 994615L.colorOf(), 7720L.colorOf(), 68111L.colorOf()),
        highlights = HighlightColors(primary = 3998484L.colorOf(), selectedTab = 73790L.colorOf(), winning = 7720L.colorOf(), background = 994615L.colorOf(), content = 994615L.colorOf(), selected = 7720L.colorOf(), info = 211305L.colorOf()),
        infoBox = InfoBoxColors(2178374L.colorOf(), 2178374L.colorOf(), 7720L.colorOf()),
        skeleton = ColorRange(5594721L.colorOf(), 2178374L.colorOf()),
        modalContent = ModalContentColors(5150L.colorOf()),
        navigationHeader = Shade(70431L.colorOf())
    )

/**
 * Builds the light palette: a new AppStyles on each call, with the same group order and list
 * indices as darkColors, so a slot read by name or index resolves to its light counterpart.
 * Translucent entries carry their alpha in the top byte. For example, 994615L.withAlpha(24L) gives
 * (994615 and 0xFFFFFF) or (24 shl 24) = 994615 + 402653184 = 403647799, which is alpha 24 of 255.
 * Entries built with withAlpha(0L) keep their RGB but draw nothing. The androidSpecific pair uses
 * RGB 0 at alpha 16, where darkColors uses another RGB at that same alpha.
 */
@Composable
fun lightColors(): AppStyles =
    AppStyles(
        main = ButtonColors(normal = 16711750L.colorOf(), pressed = 16777215L.colorOf(), disabled = 994615L.colorOf()),
        sport = SportColors(
            listOf(
                8601906L.colorOf(),
                13983551L.colorOf(),
                3517051L.colorOf(),
                5940454L.colorOf(),
                11254881L.colorOf(),
                11224624L.colorOf(),
                13215086L.colorOf(),
                13215086L.colorOf(),
                11940397L.colorOf(),
                8063003L.colorOf(),
                4539717L.colorOf(),
                8085818L.colorOf(),
                4864640L.colorOf(),
                2722388L.colorOf(),
                2212281L.colorOf(),
                5413339L.colorOf(),
                7444013L.colorOf(),
                14253380L.colorOf(),
                25232L.colorOf(),
                6373941L.colorOf(),
                12083120L.colorOf(),
                Color.Unspecified,
                4539717L.colorOf(),
                12292693L.colorOf(),
                11256884L.colorOf(),
                Color.Unspecified,
                1202450L.colorOf(),
                1799936L.colorOf(),
                13126459L.colorOf(),
                12556823L.colorOf(),
                15114848L.colorOf(),
                3912157L.colorOf(),
                2313866L.colorOf()
            )
        ),
        other = OtherColors(
            listOf(
                16575210L.colorOf(),
                16777215L.colorOf(),
                14417920L.colorOf(),
                5594721L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                5150L.colorOf(),
                Color.Unspecified,
                994615L.withAlpha(24L),
                16711750L.withAlpha(24L),
                Color.Unspecified,
                15127713L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                13159885L.colorOf(),
                16053749L.colorOf(),
                16777215L.colorOf(),
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            )
        ),
        social = ToneRange(4359668L.colorOf(), 4351922L.colorOf()),
        androidSpecific = Spacing(start = 0L.withAlpha(16L), end = 0L.withAlpha(16L)),
        switch = SwitchColors(16777215L.colorOf(), 1367115L.colorOf(), 5594721L.colorOf(), 15658734L.colorOf(), 16777215L.colorOf(), 5594721L.withAlpha(31L), 16185339L.colorOf(), 5594721L.withAlpha(31L)),
        button = LoginColors(
            ColorPair(ColorValue(4359668L.colorOf()), ColorValue(16777215L.colorOf())),
            ColorPair(ColorValue(15658734L.withAlpha(0L)), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(1603570L.colorOf()), ColorValue(16777215L.colorOf())),
            ColorPair(ColorValue(1603570L.withAlpha(0L)), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(16711750L.colorOf(), 13107255L.colorOf(), 13159885L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(994615L.colorOf(), 729127L.colorOf(), 13159885L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(15658734L.colorOf(), 14277081L.colorOf(), 15658734L.colorOf()), ColorValue(5594721L.colorOf(), 5594721L.colorOf(), 13159885L.colorOf()))
        ),
        background = BackgroundColors(primary = 16777215L.colorOf(), secondary = 15658734L.colorOf(), inverse = 7720L.colorOf(), surface = 15661055L.colorOf(), tertiary = 15658734L.colorOf(), disabled = 15658734L.colorOf(), enabled = 10066329L.colorOf(), section = 15658734L.colorOf(), tableHeader = 16777215L.colorOf(), container = 16777215L.colorOf(), label = 13159885L.colorOf(), header = 16777215L.colorOf(), headerCell = 15661055L.colorOf(), image = 994615L.colorOf()),
        content = ContentColors(primary = 7720L.colorOf(), onPrimary = 16777215L.colorOf(), secondary = 5594721L.colorOf(), tertiary = 10066329L.colorOf(), onBrandRed = 16777215L.colorOf(), neutral = 5594721L.colorOf(), icon = 7720L.colorOf(), placeholder = 7720L.colorOf()),
        badge = GameColors(health = 994615L.colorOf(), mana = 15658734L.colorOf(), armor = 16770803L.colorOf(), attack = 16777215L.colorOf(), defense = 7720L.colorOf(), luck = 16711750L.colorOf()),
        borders = ChipColors(ink = 15658734L.colorOf(), border = 13159885L.colorOf(), shadow = 15461869L.colorOf(), highlight = 13159885L.colorOf(), glow = 15658734L.colorOf(), hover = 15658734L.colorOf()),
        dividers = AccentColors(15658734L.colorOf(), 13159885L.colorOf(), 14080473L.colorOf(), 14080473L.colorOf(), 16777215L.colorOf()),
        highlights = HighlightColors(primary = 16770803L.colorOf(), selectedTab = 15661055L.colorOf(), winning = 16773838L.colorOf(), background = 13159885L.withAlpha(51L), content = 13159885L.colorOf(), selected = 15661055L.colorOf(), info = 14676476L.colorOf()),
        infoBox = InfoBoxColors(14475231L.colorOf(), 16777215L.colorOf(), 16777215L.colorOf()),
        skeleton = ColorRange(13159885L.colorOf(), 13159885L.colorOf()),
        modalContent = ModalContentColors(16777215L.colorOf()),
        navigationHeader = Shade(7720L.colorOf())
    )
