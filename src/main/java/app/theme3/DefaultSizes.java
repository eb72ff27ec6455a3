package app.theme3;

import units.DpConverter;

/**
 * Converted once at class load, so the pixel value is fixed for the process.
 */
public final class DefaultSizes {
    public static final DefaultSizes INSTANCE = new DefaultSizes();
    public static final float DEFAULT_SIZE = DpConverter.dpToPx(32);

    public final float getDefaultSize() {
        return DEFAULT_SIZE;
    }
}
