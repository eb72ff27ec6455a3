/*
 * Captures twenty text-field settings at construction and, when invoked with a composer and an
 * integer, forwards them in order to TextFieldComponent.textFieldWithResIds, returning that call's
 * result. Compared with DropdownContentLambda, it carries a minimum length and an icon resource id
 * instead of placeholder and supporting text. It also names its composable slot trailingContent.
 * All fields are final, so a different configuration needs a new instance.
 */
package app.dropdown;

import S.K0_2;
import S.L0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r1.e0_2;

public final class DropdownMenuLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final Modifier colors;
    /**
     * minLength, maxLength and iconResId are boxed, so each may be null, while the int and boolean
     * fields always hold a value.
     */
    public final Integer minLength;
    public final Integer maxLength;
    public final boolean enabled;
    public final Integer iconResId;
    public final float minWidth;
    public final float maxWidth;
    public final int maxLines;
    public final boolean readOnly;
    public final e0_2 textStyle;
    public final L0_2 shape;
    public final K0_2 fieldColors;
    public final boolean singleLine;
    public final boolean expanded;
    public final Function2 trailingContent;
    public final int paddingStart;
    public final int paddingEnd;
    public final int elevation;

    public DropdownMenuLambda(String label, Function1 onValueChange, Modifier colors, Integer minLength, Integer maxLength, boolean enabled, Integer iconResId, float minWidth, float maxWidth, int maxLines, boolean readOnly, e0_2 textStyle, L0_2 shape, K0_2 fieldColors, boolean singleLine, boolean expanded, Function2 trailingContent, int paddingStart, int paddingEnd, int elevation) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.enabled = enabled;
        this.iconResId = iconResId;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.shape = shape;
        this.fieldColors = fieldColors;
        this.singleLine = singleLine;
        this.expanded = expanded;
        this.trailingContent = trailingContent;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an o0.Composer and p2 an Integer, or the casts throw. Arguments must follow
        // textFieldWithResIds' parameter order; the adjacent floats and ints would compile even if
        // swapped.
        return TextFieldComponent.textFieldWithResIds(label, onValueChange, colors, minLength, maxLength, enabled, iconResId, minWidth, maxWidth, maxLines, readOnly, textStyle, shape, fieldColors, singleLine, expanded, trailingContent, paddingStart, paddingEnd, elevation, (o0.Composer) p1, (Integer) p2);
    }
}
