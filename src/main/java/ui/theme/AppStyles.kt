package ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.AccentColors
import app.theme.BackgroundColors
import app.theme.BorderColors
import app.theme.ButtonColors
import app.theme.ChipColors
import app.theme.ColorRange
import app.theme.ContentColors
import app.theme.GameColors
import app.theme.GradientStops
import app.theme.HighlightColors
import app.theme.HsbColor
import app.theme.InfoBoxColors
import app.theme.LoginColors
import app.theme.ModalContentColors
import app.theme.OtherColors
import app.theme.Shade
import app.theme.SportColors
import app.theme.Spacing
import app.theme.SwitchColors
import app.theme.ToneRange

/**
 * The table, social, status and functional groups have defaults; every other colour group must be
 * passed in.
 */
class AppStyles(
    val main: ButtonColors,
    val table: HsbColor = HsbColor(),
    val sport: SportColors,
    val other: OtherColors,
    val social: ToneRange = ToneRange(),
    val androidSpecific: Spacing,
    val switch: SwitchColors,
    val button: LoginColors,
    val background: BackgroundColors,
    val content: ContentColors,
    val badge: GameColors,
    val borders: ChipColors,
    val dividers: AccentColors,
    val highlights: HighlightColors,
    val infoBox: InfoBoxColors,
    val status: GradientStops = GradientStops(),
    val functional: BorderColors = BorderColors(),
    val skeleton: ColorRange,
    val modalContent: ModalContentColors,
    val navigationHeader: Shade
) {
    /** Text colours are the content colours, under the name most composables read them by. */
    val text: ContentColors get() = content
    val textColors: ContentColors get() = content
    val texts: ContentColors get() = content

    /** Surfaces are the background colours, under the names some composables read them by. */
    val surface: BackgroundColors get() = background
    val backgrounds: BackgroundColors get() = background

    /** Highlight and divider colours under the singular names some composables read them by. */
    val highlight: HighlightColors get() = highlights
    val divider: AccentColors get() = dividers

    /** Borders are drawn in the divider colours. */
    val border: AccentColors get() = dividers

    /** Accent colours are the highlight colours: a winning odds cell is filled and outlined in the primary. */
    val accent: HighlightColors get() = highlights

    /** The info box colours under the name the banners read them by. */
    val info: InfoBoxColors get() = infoBox

    /** Badge colours under the plural name the badge composables read them by. */
    val badges: GameColors get() = badge

    /** Icons are tinted with the content colours (primary when enabled, disabled otherwise). */
    val icons: ContentColors get() = content
    val icon: ContentColors get() = content

    /** Icon buttons take the button colour pairs. */
    val iconButton: LoginColors get() = button

    /** Content colours under the name the badge composables read them by. */
    val foreground: ContentColors get() = content
    val label: ContentColors get() = content

    /** Checkbox outlines take the enabled and disabled content colours, checked fills the backgrounds. */
    val outline: ContentColors get() = content
    val selection: BackgroundColors get() = background

    /** Skeletons on an inverted surface run their gradient the other way. */
    val skeletonInverted: ColorRange get() = ColorRange(skeleton.end, skeleton.start)

    /** A skeleton's shimmer is drawn in the far colour of its gradient. */
    val skeletonHighlight: Color get() = skeleton.end

    /** A loading placeholder shimmers in the skeleton's highlight. */
    val shimmer: ShimmerColors get() = ShimmerColors(highlight = skeletonHighlight)

    /** The incident count badge is drawn inverted: an inverse fill with inverse text. */
    val incidentBadge: IncidentBadgeColors get() = IncidentBadgeColors(background = background.inverse, text = content.inverse)

    /** The live badge is filled with the live red of the content colours. */
    val liveBadge: LiveBadgeColors get() = LiveBadgeColors(content.live)

    /** The base colours: the main content and background colours, and plain white. */
    val base: BaseColors get() = BaseColors(content, background)

    /** A rise in the standings is green as a winning odd, a fall red as live. */
    val standings: StandingsColors get() = StandingsColors(positive = content.winningOdd, negative = content.live)

    /** A positive score difference is shown as a rise in the standings, a negative one as a fall. */
    val scoreDifference: StandingsColors get() = standings

    /** Score badges: a win green as a winning odd, a loss red as live, a draw and others in the neutral greys. */
    val badgeScore: ScoreBadgeColors
        get() = ScoreBadgeColors(win = content.winningOdd, draw = content.neutral, lose = content.live, neutral = content.tertiary)

    /** The form badges' result fills are the score badge's. */
    val results: ScoreBadgeColors get() = badgeScore

    /** A progress bar: the reached part and reached markers in the highlight primary, the track in the tertiary background, a marker's inner fill in the surface. */
    val progress: ProgressColors get() = ProgressColors(accent = highlights.primary, background = background.tertiary, markerBackground = background.surface)

    /** A milestone's trophy: gold once the progress has reached it, silver before. */
    val trophy: TrophyColors get() = TrophyColors()

    /** A form box's fills: the results' win, lose and draw; an empty or next one takes the neutral grey. */
    val form: FormColors get() = FormColors(win = results.win, draw = results.draw, lose = results.lose, empty = results.neutral)

    /** A primary tab's label: the selected one in the primary content colour, the others in the secondary. */
    val tabSelected: TabColors get() = TabColors(content.primary)
    val tabUnselected: TabColors get() = TabColors(content.secondary)

    /** Neutral fills: a form badge with no result (eliminated) in the tertiary grey. */
    val neutral: NeutralColors get() = NeutralColors(eliminated = content.tertiary)

    /** Row texts are written in the primary content colour. */
    val rowText: Shade get() = Shade(content.primary)

    val grayscale: GrayscaleColors get() = GrayscaleColors(gray500 = content.tertiary, ground = background.tertiary)

    /** A loading indicator is drawn in the brand red, as live. */
    val loader: LoaderColors get() = LoaderColors(content.live)

    /** The toolbar: primary content titles and icons on the primary background. */
    val toolbar: ToolbarColors get() = ToolbarColors(title = content.primary, background = background.primary)

    /** Error messages are written in the brand red, as live. */
    val error: ErrorColors get() = ErrorColors(content.live)

    /** A destructive dialog action is written in the brand red, as live. */
    val destructive: DestructiveColors get() = DestructiveColors(content.live)

    /** Settings rows: titles in the primary content colour. */
    val settings: SettingsColors get() = SettingsColors(rowTitle = content.primary)

    /** Button labels: the primary button's enabled foreground. */
    val buttonContent: ButtonContentColors get() = ButtonContentColors(primary = button.primary.foreground.enabled)

    /** A match subheader's strip (country flag and competition) lies on the secondary background. */
    val header: SubheaderColors get() = SubheaderColors(background.secondary)

    /** The brand colour, as marks of a selected item (the accent fill, brand red). */
    val primary: PrimaryColors get() = PrimaryColors(background.accent)

    /** Tints of drawn images: the lineup field's lines take the primary divider colour. */
    val tints: TintColors get() = TintColors(lineupsFieldLines = dividers.primary)
}

/** Tints of drawn images. */
class TintColors(val lineupsFieldLines: Color)

/** Colours of a loading indicator. */
class LoaderColors(val indicator: Color)

/** Colours of the toolbar. */
class ToolbarColors(val title: Color, val background: Color)

/** Colours of error texts. */
class ErrorColors(val message: Color)

/** Colours of destructive actions. */
class DestructiveColors(val primary: Color)

/** Colours of the settings rows. */
class SettingsColors(val rowTitle: Color)

/** Colours of button labels. */
class ButtonContentColors(val primary: Color)

/** The brand colour. */
class PrimaryColors(val main: Color)

/** The palette by role. */
class ColorPalette(val surface: SurfaceColors)

/** Colours of content on a surface. */
class SurfaceColors(val onSurfaceStrong: Color, val onSurfaceWeak: Color)

/** The fill of a match subheader. */
class SubheaderColors(val header: Color)

/** Colours of the incident count badge. */
class IncidentBadgeColors(val background: Color, val text: Color)

/** Colours of a tab. */
class TabColors(val content: Color)

/** Neutral fills. */
class NeutralColors(val eliminated: Color)

/** Fills of the score badge by outcome. */
class ScoreBadgeColors(val win: Color, val draw: Color, val lose: Color, val neutral: Color)

/** Colours of a progress bar: its fill, its track and its markers' inner fill. */
class ProgressColors(val accent: Color, val background: Color, val markerBackground: Color)

/** Colours of a milestone's trophy icon. */
class TrophyColors(val gold: Color = Color(0xFFFFB800), val silver: Color = Color(0xFFA8A9AD))

/** Fills of a form box by result. */
class FormColors(val win: Color, val draw: Color, val lose: Color, val empty: Color)

/** Grey tones: gray500 the mid grey of secondary text, ground the grey fill behind it. */
class GrayscaleColors(val gray500: Color, val ground: Color)

/** Colours of the live badge. */
class LiveBadgeColors(val background: Color)

/** The highlight a loading placeholder shimmers in. */
class ShimmerColors(val highlight: Color)

/** Colours of a shift in the standings. */
class StandingsColors(val positive: Color, val negative: Color)

/**
 * The base colours, picked from the content and background colours: primary and text1 are the
 * primary content colour, background, primaryBackground and surface the primary background, grey11
 * the secondary (light grey) background, placeholder the placeholder content colour.
 */
class BaseColors(content: ContentColors, background: BackgroundColors) {
    val primary: Color = content.primary
    val text1: Color = content.primary
    val placeholder: Color = content.placeholder
    val background: Color = background.primary
    val primaryBackground: Color = background.primary
    val surface: Color = background.primary
    val grey11: Color = background.secondary
    val white: Color = Color.White
}
