/*
 * Captures twenty text-field settings at construction and replays them when invoked as a
 * two-argument function with a composer and an integer. The values go to
 * TextFieldComponent.textFieldWithStrings in a fixed order, and its result is returned unchanged.
 * All fields are final, so an instance always renders with the same configuration; changing any
 * setting means building a new instance. This variant carries a placeholder and supporting text,
 * where DropdownMenuLambda carries a minimum length and an icon resource id.
 */
package app.dropdown;

import S.K0_2;
import S.L0_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r1.e0_2;

public final class DropdownContentLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final Modifier colors;
    public final String placeholder;
    public final String supportingText;
    /**
     * A boxed Integer, so maxLength may be null, unlike the primitive maxLines.
     */
    public final Integer maxLength;
    public final float minWidth;
    public final float maxWidth;
    public final int maxLines;
    public final boolean enabled;
    public final e0_2 textStyle;
    public final L0_2 shape;
    public final K0_2 fieldColors;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function2 trailingIcon;
    public final boolean expanded;
    public final int paddingStart;
    public final int paddingEnd;
    public final int elevation;

    public DropdownContentLambda(String label, Function1 onValueChange, Modifier colors, String placeholder, String supportingText, Integer maxLength, float minWidth, float maxWidth, int maxLines, boolean enabled, e0_2 textStyle, L0_2 shape, K0_2 fieldColors, boolean readOnly, boolean singleLine, Function2 trailingIcon, boolean expanded, int paddingStart, int paddingEnd, int elevation) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.maxLength = maxLength;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.shape = shape;
        this.fieldColors = fieldColors;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.trailingIcon = trailingIcon;
        this.expanded = expanded;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to o0.Composer and p2 to Integer, so any other argument types throw
        // ClassCastException before the field is built. The order must match textFieldWithStrings
        // exactly: several neighbours share a type (minWidth and maxWidth as floats; paddingStart,
        // paddingEnd and elevation as ints), so a swap would still compile.
        return TextFieldComponent.textFieldWithStrings(label, onValueChange, colors, placeholder, supportingText, maxLength, minWidth, maxWidth, maxLines, enabled, textStyle, shape, fieldColors, readOnly, singleLine, trailingIcon, expanded, paddingStart, paddingEnd, elevation, (o0.Composer) p1, (Integer) p2);
    }
}
