/*
 * A Function2 that captures a checkbox row's model, modifier and two int flags. When invoked with
 * a composer and a flags value, it forwards all of them to
 * CheckboxDialogRowKt.renderCheckboxDialogRowBridge.
 */
package app.ui.dialog2;

import eu.ralravik.core.ui.components.dialog.CheckboxDialogRowModel;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function2;

import o0.m_2;

public final class CheckboxDialogRowContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final d_2 $modifier;
    public final CheckboxDialogRowModel $model;

    /**
     * model is stored for rendering.
     */
    public CheckboxDialogRowContent(CheckboxDialogRowModel model, d_2 modifier, int changed, int defaults) {
        this.$model = model;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored model is passed through.
        return CheckboxDialogRowKt.renderCheckboxDialogRowBridge(this.$model, this.$modifier, this.$$changed, this.$$default, (m_2) composer, (Integer) flags);
    }
}
