/*
 * Function2 that holds ten text-field settings and, when invoked, passes them unchanged together
 * with the Composer and Integer it receives to ListSettingsComponentKt.itemContentRestart,
 * returning that call's result.
 */
package listsettings;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final String text;
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean singleLine;
    public final Integer maxLines;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLength;

    /**
     * Arguments are stored in order: the two strings become text then label, and the last two ints
     * minLines then maxLength.
     */
    public ItemContentLambda(String str, String str2, boolean z, Function1 function1, Modifier modifier, boolean z2, Integer num, boolean z3, int i, int i2) {
        this.text = str;
        this.label = str2;
        this.enabled = z;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.singleLine = z2;
        this.maxLines = num;
        this.readOnly = z3;
        this.minLines = i;
        this.maxLength = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a Composer and an Integer throws
        // ClassCastException.
        return ListSettingsComponentKt.itemContentRestart(this.text, this.label, this.enabled, this.onValueChange, this.modifier, this.singleLine, this.maxLines, this.readOnly, this.minLines, this.maxLength, (Composer) obj, (Integer) obj2);
    }
}
