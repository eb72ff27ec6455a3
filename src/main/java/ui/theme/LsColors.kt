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

/** A 24-bit RGB value with an 8-bit alpha as a colour, fully opaque unless an alpha is given. */
private fun rgb(value: Long, alpha: Long = 255L): Color = Color(value.withAlpha(alpha).toULong())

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
                rgb(6630173L),
                rgb(11353889L),
                rgb(1476442L),
                rgb(4494038L),
                rgb(8742978L),
                rgb(9515293L),
                rgb(10519126L),
                rgb(10519126L),
                rgb(8790816L),
                rgb(5111808L),
                rgb(2500134L),
                rgb(6375199L),
                rgb(3483744L),
                rgb(1930050L),
                rgb(956562L),
                rgb(3633834L),
                rgb(5140505L),
                rgb(12278817L),
                rgb(16493L),
                rgb(4469548L),
                rgb(9126026L),
                Color.Unspecified,
                rgb(2500134L),
                rgb(9858352L),
                rgb(9085969L),
                Color.Unspecified,
                rgb(16384L),
                rgb(548608L),
                rgb(9515300L),
                rgb(10714624L),
                rgb(11892538L),
                rgb(1018809L),
                rgb(995939L)
            )
        ),
        other = OtherColors(
            listOf(
                rgb(13107255L),
                rgb(1842206L),
                rgb(16777215L),
                rgb(16764160L),
                Color.Unspecified,
                Color.Unspecified,
                rgb(16764160L),
                Color.Unspecified,
                rgb(994615L),
                rgb(13107255L),
                Color.Unspecified,
                rgb(994615L),
                Color.Unspecified,
                Color.Unspecified,
                rgb(994615L),
                rgb(994615L),
                rgb(5594721L),
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            )
        ),
        social = ToneRange(16777215L.colorOf(), 16777215L.colorOf()),
        androidSpecific = Spacing(start = 285212671L.colorOf(), end = 16777215L.withAlpha(16L)),
        switch = SwitchColors(rgb(1230916L), rgb(1367115L, 128L), rgb(13159885L), rgb(5594721L), rgb(15658734L, 31L), rgb(3359563L), rgb(10066329L), rgb(15658734L, 31L)),
        button = LoginColors(
            ColorPair(ColorValue(16777215L.colorOf()), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(5594721L.withAlpha(0L)), ColorValue(15658734L.colorOf())),
            ColorPair(ColorValue(16777215L.colorOf()), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(16777215L.withAlpha(0L)), ColorValue(15658734L.colorOf())),
            ColorPair(ColorValue(13107255L.colorOf(), 9175079L.colorOf(), 13159885L.colorOf()), ColorValue(15658734L.colorOf(), 15658734L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(994615L.colorOf(), 729127L.colorOf(), 10066329L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(5594721L.colorOf(), 3949381L.colorOf(), 7171437L.colorOf()), ColorValue(15658734L.colorOf(), 15658734L.colorOf(), 10066329L.colorOf()))
        ),
        background = BackgroundColors(primary = rgb(68111L), secondary = rgb(7720L), inverse = rgb(15658734L), surface = rgb(7720L), tertiary = rgb(7720L), disabled = rgb(5594721L), enabled = rgb(13159885L), section = rgb(994615L), tableHeader = rgb(994615L), container = rgb(5150L), label = rgb(994615L), header = rgb(7720L), headerCell = rgb(70940L), image = rgb(15658734L)),
        content = ContentColors(primary = rgb(15658734L), onPrimary = rgb(7720L), secondary = rgb(15658734L), tertiary = rgb(13159885L), onBrandRed = rgb(15658734L), neutral = rgb(13159885L), icon = rgb(16777215L), placeholder = rgb(13159885L)),
        badge = GameColors(health = 5594721L.colorOf(), mana = 7720L.colorOf(), armor = 13107255L.withAlpha(163L), attack = 15658734L.colorOf(), defense = 15658734L.colorOf(), luck = 15658734L.colorOf()),
        borders = ChipColors(ink = 5594721L.colorOf(), border = 10066329L.colorOf(), shadow = 7720L.colorOf(), highlight = 5594721L.colorOf(), glow = 994615L.colorOf(), hover = 7720L.colorOf()),
        dividers = AccentColors(7720L.colorOf(), 994615L.colorOf(), 994615L.colorOf(), 7720L.colorOf(), 68111L.colorOf()),
        highlights = HighlightColors(primary = rgb(3998484L), selectedTab = rgb(73790L), winning = rgb(7720L), background = rgb(994615L), content = rgb(994615L), selected = rgb(7720L), info = rgb(211305L)),
        infoBox = InfoBoxColors(rgb(2178374L), rgb(2178374L), rgb(7720L)),
        skeleton = ColorRange(5594721L.colorOf(), 2178374L.colorOf()),
        modalContent = ModalContentColors(rgb(5150L)),
        navigationHeader = Shade(70431L.colorOf())
    )

@Composable
fun lightColors(): AppStyles =
    AppStyles(
        main = ButtonColors(normal = 16711750L.colorOf(), pressed = 16777215L.colorOf(), disabled = 994615L.colorOf()),
        sport = SportColors(
            listOf(
                rgb(8601906L),
                rgb(13983551L),
                rgb(3517051L),
                rgb(5940454L),
                rgb(11254881L),
                rgb(11224624L),
                rgb(13215086L),
                rgb(13215086L),
                rgb(11940397L),
                rgb(8063003L),
                rgb(4539717L),
                rgb(8085818L),
                rgb(4864640L),
                rgb(2722388L),
                rgb(2212281L),
                rgb(5413339L),
                rgb(7444013L),
                rgb(14253380L),
                rgb(25232L),
                rgb(6373941L),
                rgb(12083120L),
                Color.Unspecified,
                rgb(4539717L),
                rgb(12292693L),
                rgb(11256884L),
                Color.Unspecified,
                rgb(1202450L),
                rgb(1799936L),
                rgb(13126459L),
                rgb(12556823L),
                rgb(15114848L),
                rgb(3912157L),
                rgb(2313866L)
            )
        ),
        other = OtherColors(
            listOf(
                rgb(16575210L),
                rgb(16777215L),
                rgb(14417920L),
                rgb(5594721L),
                Color.Unspecified,
                Color.Unspecified,
                rgb(5150L),
                Color.Unspecified,
                rgb(994615L, 24L),
                rgb(16711750L, 24L),
                Color.Unspecified,
                rgb(15127713L),
                Color.Unspecified,
                Color.Unspecified,
                rgb(13159885L),
                rgb(16053749L),
                rgb(16777215L),
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            )
        ),
        social = ToneRange(4359668L.colorOf(), 4351922L.colorOf()),
        androidSpecific = Spacing(start = 268435456L.colorOf(), end = 0L.withAlpha(16L)),
        switch = SwitchColors(rgb(16777215L), rgb(1367115L), rgb(5594721L), rgb(15658734L), rgb(16777215L), rgb(5594721L, 31L), rgb(16185339L), rgb(5594721L, 31L)),
        button = LoginColors(
            ColorPair(ColorValue(4359668L.colorOf()), ColorValue(16777215L.colorOf())),
            ColorPair(ColorValue(15658734L.withAlpha(0L)), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(1603570L.colorOf()), ColorValue(16777215L.colorOf())),
            ColorPair(ColorValue(1603570L.withAlpha(0L)), ColorValue(5594721L.colorOf())),
            ColorPair(ColorValue(16711750L.colorOf(), 13107255L.colorOf(), 13159885L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(994615L.colorOf(), 729127L.colorOf(), 13159885L.colorOf()), ColorValue(16777215L.colorOf(), 16777215L.colorOf(), 5594721L.colorOf())),
            ColorPair(ColorValue(15658734L.colorOf(), 14277081L.colorOf(), 15658734L.colorOf()), ColorValue(5594721L.colorOf(), 5594721L.colorOf(), 13159885L.colorOf()))
        ),
        background = BackgroundColors(primary = rgb(16777215L), secondary = rgb(15658734L), inverse = rgb(7720L), surface = rgb(15661055L), tertiary = rgb(15658734L), disabled = rgb(15658734L), enabled = rgb(10066329L), section = rgb(15658734L), tableHeader = rgb(16777215L), container = rgb(16777215L), label = rgb(13159885L), header = rgb(16777215L), headerCell = rgb(15661055L), image = rgb(994615L)),
        content = ContentColors(primary = rgb(7720L), onPrimary = rgb(16777215L), secondary = rgb(5594721L), tertiary = rgb(10066329L), onBrandRed = rgb(16777215L), neutral = rgb(5594721L), icon = rgb(7720L), placeholder = rgb(7720L)),
        badge = GameColors(health = 994615L.colorOf(), mana = 15658734L.colorOf(), armor = 16770803L.colorOf(), attack = 16777215L.colorOf(), defense = 7720L.colorOf(), luck = 16711750L.colorOf()),
        borders = ChipColors(ink = 15658734L.colorOf(), border = 13159885L.colorOf(), shadow = 15461869L.colorOf(), highlight = 13159885L.colorOf(), glow = 15658734L.colorOf(), hover = 15658734L.colorOf()),
        dividers = AccentColors(15658734L.colorOf(), 13159885L.colorOf(), 14080473L.colorOf(), 14080473L.colorOf(), 16777215L.colorOf()),
        highlights = HighlightColors(primary = rgb(16770803L), selectedTab = rgb(15661055L), winning = rgb(16773838L), background = rgb(13159885L, 51L), content = rgb(13159885L), selected = rgb(15661055L), info = rgb(14676476L)),
        infoBox = InfoBoxColors(rgb(14475231L), rgb(16777215L), rgb(16777215L)),
        skeleton = ColorRange(13159885L.colorOf(), 13159885L.colorOf()),
        modalContent = ModalContentColors(rgb(16777215L)),
        navigationHeader = Shade(7720L.colorOf())
    )
