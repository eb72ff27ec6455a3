/*
 * Binds the arguments of DeveloperOptionsKt.DeveloperOptions, so the call can be made again later
 * with only a Composer and an int.
 */
package developer.options.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.developer.options.DeveloperOptionsViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All ten fields are captured at construction and never change, so every invocation repeats the
 * same call apart from the composer and the int.
 */
public final class TabRowInvoker implements Function2 {
    public final DeveloperOptionsViewState state;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onScroll;
    public final Function0 onLayout;
    public final Function1 onMeasure;
    public final Modifier modifier;
    public final int tabCount;
    public final int flags;

    public TabRowInvoker(DeveloperOptionsViewState state, Function2 content, Function1 onSelect, Function0 onDismiss, Function1 onScroll, Function0 onLayout, Function1 onMeasure, Modifier modifier, int tabCount, int flags) {
        this.state = state;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onScroll = onScroll;
        this.onLayout = onLayout;
        this.onMeasure = onMeasure;
        this.modifier = modifier;
        this.tabCount = tabCount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer, because a different Number type throws ClassCastException
        // here. The result of DeveloperOptions is returned unchanged.
        return DeveloperOptionsKt.DeveloperOptions(this.state, this.content, this.onSelect, this.onDismiss, this.onScroll, this.onLayout, this.onMeasure, this.modifier, this.tabCount, this.flags, (Composer) composer, ((Integer) changed).intValue());
    }
}
