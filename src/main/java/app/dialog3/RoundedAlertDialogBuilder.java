/*
 * Builds AppCompat alert dialogs with a Material shape background drawn inside theme insets. The
 * constructor themes the context, reads the insets and builds a filled, optionally rounded
 * MaterialShapeDrawable. create() then matches that drawable's elevation to the window, installs
 * it inside the insets as the window background and adds a touch listener that uses the same
 * insets. The setter overrides only narrow the return type, so chained calls keep this builder
 * type.
 */
package app.dialog3;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.resources4.Dimens;
import app.resources4.ResourceIds;
import app.resources4.StyleIds;

import androidx.core.view.ViewCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

public class RoundedAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * DEFAULT_THEME and DEFAULT_THEME_OVERLAY are always passed together, as the default style
     * attribute and default style resource, whenever attributes are read or the shape is built.
     */
    public static final int DEFAULT_THEME;
    public static final int DEFAULT_THEME_OVERLAY;
    /**
     * OVERLAY_ATTR names the theme attribute whose resolved data supplies the optional theme
     * overlay.
     */
    public static final int OVERLAY_ATTR;
    /**
     * Fixed at construction and shared in create() by the window background and the outside touch
     * listener.
     */
    public final Rect insets;
    /**
     * Starts as the shape drawable; create() sets elevation on it only while it is still a
     * MaterialShapeDrawable.
     */
    public Drawable background;

    static {
        DEFAULT_THEME = StyleIds.defaultTheme;
        DEFAULT_THEME_OVERLAY = Dimens.dialogStyle;
        OVERLAY_ATTR = StyleIds.overlayAttr;
    }

    public RoundedAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public RoundedAlertDialogBuilder(Context context, int i) {
        // The wrapped context and the theme id are both derived from the caller's context, not
        // from each other.
        super(createContext(context), resolveThemeId(context, i));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        insets = DialogInsets.readInsets(context2, DEFAULT_THEME, DEFAULT_THEME_OVERLAY);
        int resolveColor = MaterialColors.getColor(context2, StyleIds.colorAttr, getClass().getCanonicalName());
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, ResourceIds.dialogAttrs, DEFAULT_THEME, DEFAULT_THEME_OVERLAY);
        // The dialog background color attribute wins when present; otherwise the color resolved
        // from StyleIds.colorAttr is used.
        int color = obtainStyledAttributes.getColor(ResourceIds.dialogBackgroundColor, resolveColor);
        obtainStyledAttributes.recycle();
        MaterialShapeDrawable shapeBackgroundDrawable = new MaterialShapeDrawable(context2, null, DEFAULT_THEME, DEFAULT_THEME_OVERLAY);
        // The actual elevation is set later in create(), from the window's decor view.
        shapeBackgroundDrawable.initializeElevationOverlay(context2);
        shapeBackgroundDrawable.setFillColor(ColorStateList.valueOf(color));
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
        float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
        // Only a non-negative dimension value from the theme sets the corner radius.
        if (typedValue.type == 5 && dimension >= 0.0F) {
            shapeBackgroundDrawable.setCornerSize(dimension);
        }
        background = shapeBackgroundDrawable;
    }

    public static Context createContext(Context context) {
        int resolveThemeOverlay = resolveThemeOverlay(context);
        Context createThemedContext = MaterialThemeOverlay.wrap(context, null, DEFAULT_THEME, DEFAULT_THEME_OVERLAY);
        // Without an overlay the Material-wrapped context is returned as is; otherwise it is
        // wrapped once more with the overlay style.
        if (resolveThemeOverlay == 0) {
            return createThemedContext;
        }
        return new ContextThemeWrapper(createThemedContext, resolveThemeOverlay);
    }

    public static int resolveThemeOverlay(Context context) {
        TypedValue resolveTypedValue = MaterialAttributes.resolve(context, OVERLAY_ATTR);
        // A missing attribute yields 0, which callers treat as no overlay.
        if (resolveTypedValue == null) {
            return 0;
        }
        return resolveTypedValue.data;
    }

    public static int resolveThemeId(Context context, int i) {
        // Example: resolveThemeId(ctx, 0) returns the overlay id or 0, and any non-zero id is
        // returned unchanged.
        return i == 0 ? resolveThemeOverlay(context) : i;
    }

    @Override
    public AlertDialog create() {
        AlertDialog create = super.create();
        Window window = create.getWindow();
        View decorView = window.getDecorView();
        Drawable drawable = background;
        // The shape takes the decor view's elevation, so its elevation overlay follows the
        // window's elevation.
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).setElevation(ViewCompat.getElevation(decorView));
        }
        // The insets keep the shape inside the window and leave a margin, which the touch listener
        // below treats as outside.
        window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));
        decorView.setOnTouchListener(new OutsideTouchListener(create, insets));
        return create;
    }

    @Override
    public RoundedAlertDialogBuilder setAdapter(ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
        // Each override casts the parent's return value; the parent returns this builder, so the
        // cast holds.
        return (RoundedAlertDialogBuilder) super.setAdapter(listAdapter, onClickListener);
    }

    @Override
    public RoundedAlertDialogBuilder setCustomTitle(View view) {
        return (RoundedAlertDialogBuilder) super.setCustomTitle(view);
    }

    @Override
    public RoundedAlertDialogBuilder setIcon(Drawable drawable) {
        return (RoundedAlertDialogBuilder) super.setIcon(drawable);
    }

    @Override
    public RoundedAlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(i, onClickListener);
    }

    public RoundedAlertDialogBuilder setNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setNeutralButton(charSequence, onClickListener);
    }

    @Override
    public RoundedAlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        return (RoundedAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
    }

    @Override
    public RoundedAlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(i, onClickListener);
    }

    @Override
    public RoundedAlertDialogBuilder setSingleChoiceItems(ListAdapter listAdapter, int i, DialogInterface.OnClickListener onClickListener) {
        return (RoundedAlertDialogBuilder) super.setSingleChoiceItems(listAdapter, i, onClickListener);
    }

    @Override
    public RoundedAlertDialogBuilder setTitle(CharSequence charSequence) {
        return (RoundedAlertDialogBuilder) super.setTitle(charSequence);
    }

    @Override
    public RoundedAlertDialogBuilder setView(View view) {
        return (RoundedAlertDialogBuilder) super.setView(view);
    }
}
