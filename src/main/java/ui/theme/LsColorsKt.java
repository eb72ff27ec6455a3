/*
 * Holds the app's color themes: one shared static holder whose fallback supplier never yields a
 * value, two helpers that pack a 24-bit RGB number and an 8-bit alpha into one long, and two
 * builders that return a dark or a light AppStyles. Each builder turns dozens of RGB constants
 * into packed values through colorOf$default or withAlpha, groups them into palette objects and
 * passes those positionally to a single AppStyles constructor. Both builders wrap this work in a
 * keyed composer.V/composer.P pair and, when ComposerKt.L() is true, a ComposerKt.U/ComposerKt.T
 * pair. The two builders share one argument layout.
 */
package ui.theme;

import app.theme.AccentColors;
import app.theme.ButtonColors;
import app.theme.CardColors;
import app.theme.ChipColors;
import app.theme.ColorPair;
import app.theme.ColorRange;
import app.theme.ColorValue;
import app.theme.ControlColors;
import app.theme.GameColors;
import app.theme.InputColors;
import app.theme.LoginColors;
import app.theme.Shade;
import app.theme.SocialColors;
import app.theme.SportColors;
import app.theme.Spacing;
import app.theme.TableColors;
import app.theme.ToggleColors;
import app.theme.Tint;
import app.theme.ToneRange;

import I0.q0_2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import o0.H_2;
import o0.b1_2;
import YC.KotlinNothingValueException;

/**
 * Static-only holder: it declares no constructor or instance state, so its members are used
 * without an instance.
 */
public abstract class LsColorsKt {
    /**
     * Created once at class initialization and shared by every caller; getLocalLsColors hands out
     * this same instance. The lambda it is given routes to defaultColors, which never returns
     * normally.
     */
    public static final b1_2 LocalLsColors = H_2.j(() -> defaultColors());

    // Packs a 24-bit RGB value and an 8-bit alpha into a color.
    public static final long withAlpha(long j, long j2) {
        // The mask 16777215 keeps only the low 24 bits of j, and 255 keeps one byte of j2, which
        // is shifted into bits 24 to 31. Out-of-range alphas wrap: 256 gives 0 and -1 gives 255.
        // The shift is done in long, so alpha 255 gives 4278190080 instead of a negative int.
        // Example: withAlpha(1367115, 128) = 1367115 | 2147483648 = 2148850763.
        return q0_2.d((j & 16777215) | ((j2 & 255) << 24));
    }

    // Alpha defaults to fully opaque when bit 2 of the mask is set.
    public static long colorOf$default(long j, long j2, int i, Object obj) {
        // Only the value-2 bit of the mask is tested. When it is set, the j2 argument passed in is
        // ignored and obj is never read. Every call in this file passes mask 2 with 0L, so each
        // one yields alpha 255.
        if ((i & 2) != 0) {
            j2 = 255;
        }
        // With the default alpha, colorOf$default(13303863, 0, 2, null) = 13303863 | 4278190080 =
        // 4291493943.
        return withAlpha(j, j2);
    }

    /**
     * Serves as the fallback behind LocalLsColors, and no call to it produces an AppStyles.
     */
    public static final AppStyles defaultColors() {
        // The name passed here matches the field name LocalLsColors.
        CompositionLocalErrors.noLocalProvidedFor("LocalLsColors");
        // This throw ensures the method ends in an exception even if the preceding call returns.
        // It also gives the AppStyles return type a way to compile without a value.
        throw new KotlinNothingValueException();
    }

    /**
     * Builds a new AppStyles on each call. The int is passed on only to ComposerKt.U as its second
     * argument.
     */
    public static final AppStyles darkColors(Composer composer, int i) {
        // The key 556212604 is reused in the ComposerKt.U call below. This opening call is matched
        // by composer.P just before the return, and any new early return must keep that pairing.
        composer.V(556212604);
        // The trace call runs only when ComposerKt.L() is true. The closing ComposerKt.T is
        // guarded by the same check, so the two stay balanced.
        if (ComposerKt.L()) {
            ComposerKt.U(556212604, i, -1, "eu.ralravik.core.ui.compose.theme.darkColors (LsColors.kt:284)");
        }
        // Each colorOf$default call here yields an opaque packed value. The four raw 0L arguments
        // bypass the helpers and are passed as plain 0, with no alpha byte added.
        ButtonColors buttonColors = new ButtonColors(colorOf$default(13303863L, 0L, 2, null), colorOf$default(68111L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 0L, 0L, 0L, 0L, 120, null);
        // Arguments are positional, and some values repeat, such as 10519126 in two neighbouring
        // slots and 2500134 in two separate ones. The raw 0L entries stay 0, while every other
        // color gets alpha 255.
        SportColors sportColors = new SportColors(colorOf$default(6630173L, 0L, 2, null), colorOf$default(11353889L, 0L, 2, null), colorOf$default(1476442L, 0L, 2, null), colorOf$default(4494038L, 0L, 2, null), colorOf$default(8742978L, 0L, 2, null), colorOf$default(9515293L, 0L, 2, null), colorOf$default(10519126L, 0L, 2, null), colorOf$default(10519126L, 0L, 2, null), colorOf$default(8790816L, 0L, 2, null), colorOf$default(5111808L, 0L, 2, null),
                colorOf$default(2500134L, 0L, 2, null), colorOf$default(6375199L, 0L, 2, null), colorOf$default(3483744L, 0L, 2, null), colorOf$default(1930050L, 0L, 2, null), colorOf$default(956562L, 0L, 2, null), colorOf$default(3633834L, 0L, 2, null), colorOf$default(5140505L, 0L, 2, null), colorOf$default(12278817L, 0L, 2, null), colorOf$default(16493L, 0L, 2, null), colorOf$default(4469548L, 0L, 2, null),
                colorOf$default(9126026L, 0L, 2, null), 0L, colorOf$default(2500134L, 0L, 2, null), colorOf$default(9858352L, 0L, 2, null), colorOf$default(9085969L, 0L, 2, null), 0L, colorOf$default(16384L, 0L, 2, null), colorOf$default(548608L, 0L, 2, null), colorOf$default(9515300L, 0L, 2, null), colorOf$default(10714624L, 0L, 2, null),
                colorOf$default(11892538L, 0L, 2, null), colorOf$default(1018809L, 0L, 2, null), colorOf$default(995939L, 0L, 2, null), 35651584, 0, null);
        // The packed value of 994615 fills several slots, and 16764160 fills two. Raw 0L slots are
        // passed through as 0.
        TableColors tableColors = new TableColors(colorOf$default(13107255L, 0L, 2, null), colorOf$default(1842206L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(16764160L, 0L, 2, null), 0L, 0L, colorOf$default(16764160L, 0L, 2, null), 0L, colorOf$default(994615L, 0L, 2, null), colorOf$default(13107255L, 0L, 2, null),
                0L, colorOf$default(994615L, 0L, 2, null), 0L, 0L, colorOf$default(994615L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), 0L, 0L, 0L, 930992, null);
        // Both tone values are the same opaque 16777215 in this theme. lightColors passes two
        // different values here.
        ToneRange toneRange = new ToneRange(colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), null);
        // withAlpha cuts 285212671 down to 16777215 before adding alpha 255, so the first value
        // packs to 4294967295. The second is withAlpha(16777215, 16) = 16777215 | 268435456 =
        // 285212671, which has the same RGB and alpha 16.
        Spacing spacing = new Spacing(colorOf$default(285212671L, 0L, 2, null), withAlpha(16777215L, 16L), 0L, 4, null);
        // Every palette is passed by position, so the order must match the AppStyles constructor.
        // SocialColors mixes opaque values with partial alphas 128 and 31. In LoginColors, the
        // second and fourth pairs start with withAlpha(..., 0), which keeps only the RGB bits,
        // e.g. withAlpha(5594721, 0) = 5594721. The first four pairs give one color per
        // ColorValue, while the last three give three.
        AppStyles appStyles = new AppStyles(buttonColors, null, sportColors, tableColors, toneRange, spacing,
                new SocialColors(colorOf$default(1230916L, 0L, 2, null), withAlpha(1367115L, 128L), colorOf$default(13159885L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), withAlpha(15658734L, 31L), colorOf$default(3359563L, 0L, 2, null), colorOf$default(10066329L, 0L, 2, null), withAlpha(15658734L, 31L), null),
                new LoginColors(
                        new ColorPair(new ColorValue(colorOf$default(16777215L, 0L, 2, null), 0L, 0L, 6, null), new ColorValue(colorOf$default(5594721L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(withAlpha(5594721L, 0L), 0L, 0L, 6, null), new ColorValue(colorOf$default(15658734L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(colorOf$default(16777215L, 0L, 2, null), 0L, 0L, 6, null), new ColorValue(colorOf$default(5594721L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(withAlpha(16777215L, 0L), 0L, 0L, 6, null), new ColorValue(colorOf$default(15658734L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(colorOf$default(13107255L, 0L, 2, null), colorOf$default(9175079L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), null), new ColorValue(colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), null)),
                        new ColorPair(new ColorValue(colorOf$default(994615L, 0L, 2, null), colorOf$default(729127L, 0L, 2, null), colorOf$default(10066329L, 0L, 2, null), null), new ColorValue(colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), null)),
                        new ColorPair(new ColorValue(colorOf$default(5594721L, 0L, 2, null), colorOf$default(3949381L, 0L, 2, null), colorOf$default(7171437L, 0L, 2, null), null), new ColorValue(colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(10066329L, 0L, 2, null), null))),
                new ControlColors(colorOf$default(68111L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), 0L, colorOf$default(15658734L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), 0L, colorOf$default(13159885L, 0L, 2, null), 0L,
                        0L, 0L, colorOf$default(994615L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(5150L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(70940L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 3716, null),
                new InputColors(colorOf$default(15658734L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), 0L, 0L, colorOf$default(15658734L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), 0L, colorOf$default(15658734L, 0L, 2, null), 0L, colorOf$default(13159885L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), 332, null),
                new GameColors(null, colorOf$default(5594721L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), withAlpha(13107255L, 163L), 0L, colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 17, null),
                new ChipColors(colorOf$default(5594721L, 0L, 2, null), 0L, colorOf$default(10066329L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), 2, null),
                new AccentColors(colorOf$default(7720L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(68111L, 0L, 2, null), null),
                new CardColors(colorOf$default(3998484L, 0L, 2, null), colorOf$default(73790L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), 0L, 0L, colorOf$default(7720L, 0L, 2, null), colorOf$default(211305L, 0L, 2, null), 96, null),
                new ToggleColors(colorOf$default(2178374L, 0L, 2, null), colorOf$default(2178374L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), null),
                null, null,
                new ColorRange(colorOf$default(5594721L, 0L, 2, null), colorOf$default(2178374L, 0L, 2, null), null),
                new Tint(colorOf$default(5150L, 0L, 2, null), null),
                new Shade(colorOf$default(70431L, 0L, 2, null), null), 98306, null);
        // Closes the trace opened above under the same ComposerKt.L() condition.
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        // Matches composer.V(556212604) at the top, and must run on every normal exit.
        composer.P();
        // The result is a new object built on this call, not the shared LocalLsColors value.
        return appStyles;
    }

    /**
     * Returns the single static holder created at class initialization, so every call gives the
     * same reference.
     */
    public static final b1_2 getLocalLsColors() {
        return LocalLsColors;
    }

    /**
     * Mirrors darkColors with its own key and the same constructor argument layout, including
     * every trailing int and null. Adding or reordering a palette field therefore means editing
     * both builders in step.
     */
    public static final AppStyles lightColors(Composer composer, int i) {
        // The key -1314267712 is repeated in ComposerKt.U below, and this call is matched by
        // composer.P before the return.
        composer.V(-1314267712);
        // The same ComposerKt.L() guard wraps the closing ComposerKt.T, which keeps the trace
        // calls paired.
        if (ComposerKt.L()) {
            ComposerKt.U(-1314267712, i, -1, "eu.ralravik.core.ui.compose.theme.lightColors (LsColors.kt:67)");
        }
        // The three given colors are opaque through colorOf$default, and the four raw 0L values
        // stay 0.
        ButtonColors buttonColors = new ButtonColors(colorOf$default(16711750L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), 0L, 0L, 0L, 0L, 120, null);
        // This has the same slot layout as the dark SportColors, including raw 0L values in the
        // same two positions, so slot meaning is shared across themes.
        SportColors sportColors = new SportColors(colorOf$default(8601906L, 0L, 2, null), colorOf$default(13983551L, 0L, 2, null), colorOf$default(3517051L, 0L, 2, null), colorOf$default(5940454L, 0L, 2, null), colorOf$default(11254881L, 0L, 2, null), colorOf$default(11224624L, 0L, 2, null), colorOf$default(13215086L, 0L, 2, null), colorOf$default(13215086L, 0L, 2, null), colorOf$default(11940397L, 0L, 2, null), colorOf$default(8063003L, 0L, 2, null),
                colorOf$default(4539717L, 0L, 2, null), colorOf$default(8085818L, 0L, 2, null), colorOf$default(4864640L, 0L, 2, null), colorOf$default(2722388L, 0L, 2, null), colorOf$default(2212281L, 0L, 2, null), colorOf$default(5413339L, 0L, 2, null), colorOf$default(7444013L, 0L, 2, null), colorOf$default(14253380L, 0L, 2, null), colorOf$default(25232L, 0L, 2, null), colorOf$default(6373941L, 0L, 2, null),
                colorOf$default(12083120L, 0L, 2, null), 0L, colorOf$default(4539717L, 0L, 2, null), colorOf$default(12292693L, 0L, 2, null), colorOf$default(11256884L, 0L, 2, null), 0L, colorOf$default(1202450L, 0L, 2, null), colorOf$default(1799936L, 0L, 2, null), colorOf$default(13126459L, 0L, 2, null), colorOf$default(12556823L, 0L, 2, null),
                colorOf$default(15114848L, 0L, 2, null), colorOf$default(3912157L, 0L, 2, null), colorOf$default(2313866L, 0L, 2, null), 35651584, 0, null);
        // Two slots here carry a low alpha of 24. For example, withAlpha(994615, 24) = 994615 |
        // 402653184 = 403647799. The matching dark slots are opaque.
        TableColors tableColors = new TableColors(colorOf$default(16575210L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(14417920L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), 0L, 0L, colorOf$default(5150L, 0L, 2, null), 0L, withAlpha(994615L, 24L), withAlpha(16711750L, 24L),
                0L, colorOf$default(15127713L, 0L, 2, null), 0L, 0L, colorOf$default(13159885L, 0L, 2, null), colorOf$default(16053749L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), 0L, 0L, 0L, 930992, null);
        // Unlike the dark theme, the two tone values differ, 4359668 and 4351922, and both are
        // opaque.
        ToneRange toneRange = new ToneRange(colorOf$default(4359668L, 0L, 2, null), colorOf$default(4351922L, 0L, 2, null), null);
        // colorOf$default keeps only the low 24 bits of 268435456, which are 0, so the first value
        // packs to 0 | 4278190080 = 4278190080. The second, withAlpha(0, 16), packs to 268435456.
        Spacing spacing = new Spacing(colorOf$default(268435456L, 0L, 2, null), withAlpha(0L, 16L), 0L, 4, null);
        // Positional order again matches AppStyles. SocialColors repeats withAlpha(5594721, 31),
        // and CardColors carries withAlpha(13159885, 51) = 13159885 | 855638016 = 868797901.
        // GameColors keeps null as its first argument, as in the dark theme. LoginColors pairs two
        // and four begin with alpha-0 values.
        AppStyles appStyles = new AppStyles(buttonColors, null, sportColors, tableColors, toneRange, spacing,
                new SocialColors(colorOf$default(16777215L, 0L, 2, null), colorOf$default(1367115L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), withAlpha(5594721L, 31L), colorOf$default(16185339L, 0L, 2, null), withAlpha(5594721L, 31L), null),
                new LoginColors(
                        new ColorPair(new ColorValue(colorOf$default(4359668L, 0L, 2, null), 0L, 0L, 6, null), new ColorValue(colorOf$default(16777215L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(withAlpha(15658734L, 0L), 0L, 0L, 6, null), new ColorValue(colorOf$default(5594721L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(colorOf$default(1603570L, 0L, 2, null), 0L, 0L, 6, null), new ColorValue(colorOf$default(16777215L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(withAlpha(1603570L, 0L), 0L, 0L, 6, null), new ColorValue(colorOf$default(5594721L, 0L, 2, null), 0L, 0L, 6, null)),
                        new ColorPair(new ColorValue(colorOf$default(16711750L, 0L, 2, null), colorOf$default(13107255L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), null), new ColorValue(colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), null)),
                        new ColorPair(new ColorValue(colorOf$default(994615L, 0L, 2, null), colorOf$default(729127L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), null), new ColorValue(colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), null)),
                        new ColorPair(new ColorValue(colorOf$default(15658734L, 0L, 2, null), colorOf$default(14277081L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), null), new ColorValue(colorOf$default(5594721L, 0L, 2, null), colorOf$default(5594721L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), null))),
                new ControlColors(colorOf$default(16777215L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 0L, colorOf$default(7720L, 0L, 2, null), colorOf$default(15661055L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 0L, colorOf$default(10066329L, 0L, 2, null), 0L,
                        0L, 0L, colorOf$default(15658734L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(15661055L, 0L, 2, null), colorOf$default(994615L, 0L, 2, null), 3716, null),
                new InputColors(colorOf$default(7720L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), 0L, 0L, colorOf$default(5594721L, 0L, 2, null), colorOf$default(10066329L, 0L, 2, null), 0L, colorOf$default(16777215L, 0L, 2, null), 0L, colorOf$default(5594721L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), 332, null),
                new GameColors(null, colorOf$default(994615L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(16770803L, 0L, 2, null), 0L, colorOf$default(16777215L, 0L, 2, null), colorOf$default(7720L, 0L, 2, null), colorOf$default(16711750L, 0L, 2, null), 17, null),
                new ChipColors(colorOf$default(15658734L, 0L, 2, null), 0L, colorOf$default(13159885L, 0L, 2, null), colorOf$default(15461869L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), colorOf$default(15658734L, 0L, 2, null), 2, null),
                new AccentColors(colorOf$default(15658734L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), colorOf$default(14080473L, 0L, 2, null), colorOf$default(14080473L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), null),
                new CardColors(colorOf$default(16770803L, 0L, 2, null), colorOf$default(15661055L, 0L, 2, null), colorOf$default(16773838L, 0L, 2, null), withAlpha(13159885L, 51L), colorOf$default(13159885L, 0L, 2, null), 0L, 0L, colorOf$default(15661055L, 0L, 2, null), colorOf$default(14676476L, 0L, 2, null), 96, null),
                new ToggleColors(colorOf$default(14475231L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), colorOf$default(16777215L, 0L, 2, null), null),
                null, null,
                new ColorRange(colorOf$default(13159885L, 0L, 2, null), colorOf$default(13159885L, 0L, 2, null), null),
                new Tint(colorOf$default(16777215L, 0L, 2, null), null),
                new Shade(colorOf$default(7720L, 0L, 2, null), null), 98306, null);
        // Closes the trace only if it was opened, using the same ComposerKt.L() check.
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        // Matches composer.V(-1314267712) and must stay the last composer call before returning.
        composer.P();
        // Each invocation returns a newly built light AppStyles.
        return appStyles;
    }
}
