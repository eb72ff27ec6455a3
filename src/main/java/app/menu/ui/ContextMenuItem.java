/*
 * Builds the content of one context menu entry. ContextMenuScope wraps an instance and stores it
 * in its list. invoke unboxes the colors, composer and change flags and hands them to content.
 * content reads the label through the stored function, rejects a blank result, and passes
 * everything else unchanged to the library ContextMenuItem.
 */
package app.menu.ui;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Renders a single context menu item with label, enabled state, trailing content,
 * modifier, and click action.
 */
public final class ContextMenuItem implements Function3 {
    public final Function2 label;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function3 trailing;
    public final Function0 onClick;

    public ContextMenuItem(Function2 label, boolean enabled, Modifier modifier, Function3 trailing, Function0 onClick) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.trailing = trailing;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        content((ContextMenuColors) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ContextMenuColors innerTextField, Composer composer, int changed) {
        // If bits 1–2 are unset, composer.changed picks either 4 or 2.
        if ((changed & 6) == 0) {
            // When the caller left the bits for the colors argument (mask 6) empty, the composer's
            // answer fills them: 4 if the colors changed, 2 if not.
            changed |= composer.changed(innerTextField) ? 4 : 2;
        }

        // Masked with 19, the flags let the composer skip only when they equal 18, meaning bits 2
        // and 16 are set and bit 1 is clear. For example, changed = 4 gives 4, so the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(424163756, changed, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
            }

            // label is invoked again on every pass, and a value that StringsKt.isBlank flags is passed
            // to throwIllegalArgumentException with the message below.
            String labelValue = (String) label.invoke(composer, 0);
            if (StringsKt.isBlank(labelValue)) {
                InlineClassHelperKt.throwIllegalArgumentException("Label must not be blank");
            }

            // Moves the colors' change bits six places left into the slot for the call's third
            // argument (mask 896). For example, 4 becomes 256.
            int changedFlags = (changed << 6) & 896;
            ContextMenuUi_androidKt.ContextMenuItem(labelValue, enabled, innerTextField, modifier, trailing, onClick, composer, changedFlags, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
