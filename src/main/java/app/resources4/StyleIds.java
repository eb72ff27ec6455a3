package app.resources4;

import com.google.android.material.R;

/**
 * Theme attributes the rounded alert dialog reads: its default style attribute (defaultTheme),
 * the theme overlay attribute (overlayAttr) and the surface colour its background falls back to
 * (colorAttr).
 */
public abstract class StyleIds {
    public static final int defaultTheme = R.attr.alertDialogStyle;
    public static final int overlayAttr = R.attr.materialAlertDialogTheme;
    public static final int colorAttr = R.attr.colorSurface;
}
