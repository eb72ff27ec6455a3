package app.resources4;

import com.google.android.material.R;

/**
 * The rounded alert dialog's default style, used where the theme names none.
 */
public abstract class Dimens {
    public static final int dialogStyle = R.style.MaterialAlertDialog_MaterialComponents;
}
