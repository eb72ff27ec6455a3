package app.resources4;

import com.google.android.material.R;

/**
 * The rounded alert dialog's styleable attributes (Material's MaterialAlertDialog): the attribute
 * set, its four background insets (left is the start side, right the end side) and its background
 * colour.
 */
public abstract class ResourceIds {
    public static final int[] dialogAttrs = R.styleable.MaterialAlertDialog;
    public static final int dialogInsetLeft = R.styleable.MaterialAlertDialog_backgroundInsetStart;
    public static final int dialogInsetTop = R.styleable.MaterialAlertDialog_backgroundInsetTop;
    public static final int dialogInsetRight = R.styleable.MaterialAlertDialog_backgroundInsetEnd;
    public static final int dialogInsetBottom = R.styleable.MaterialAlertDialog_backgroundInsetBottom;
    public static final int dialogBackgroundColor = R.styleable.MaterialAlertDialog_backgroundTint;
}
