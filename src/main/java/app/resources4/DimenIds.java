package app.resources4;

import com.google.android.material.R;

/**
 * The rounded alert dialog's default background insets, used where the theme sets none (left is
 * the start side, right the end side).
 */
public abstract class DimenIds {
    public static final int insetLeft = R.dimen.mtrl_alert_dialog_background_inset_start;
    public static final int insetTop = R.dimen.mtrl_alert_dialog_background_inset_top;
    public static final int insetRight = R.dimen.mtrl_alert_dialog_background_inset_end;
    public static final int insetBottom = R.dimen.mtrl_alert_dialog_background_inset_bottom;
}
