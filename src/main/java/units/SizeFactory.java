package units;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes in the packed form a Compose TextUnit carries them (an inline class over a long).
 */
public final class SizeFactory {
    private SizeFactory() {
    }

    /**
     * The TextUnit of value sp, e.g. 16 gives the unit written 16.sp.
     */
    public static long toSize(float value) {
        return TextUnitKt.getSp(value);
    }
}
