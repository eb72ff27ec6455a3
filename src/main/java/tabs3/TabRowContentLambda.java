/*
 * Binds every argument of PrimaryScrollableTabRow.forwardPrimaryScrollableTabRow except the
 * Composer and the change flags, so the tab row call can be repeated with only those two values.
 */
package tabs3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import D.S0_2;

import kotlin.jvm.functions.Function2;

import mD.n_2;

public final class TabRowContentLambda implements Function2 {
    public final int selectedIndex;
    public final long activeColor;
    public final long inactiveColor;
    public final float indicatorHeight;
    public final Function2 tabContent;
    public final Modifier modifier;
    public final S0_2 indicator;
    public final n_2 scope;
    public final Function2 tabs;
    public final int tabCount;
    public final int layoutFlags;

    public TabRowContentLambda(int selectedIndex, long activeColor, long inactiveColor, float indicatorHeight, Function2 tabContent, Modifier modifier, S0_2 indicator, n_2 scope, Function2 tabs, int tabCount, int layoutFlags) {
        this.selectedIndex = selectedIndex;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.indicatorHeight = indicatorHeight;
        this.tabContent = tabContent;
        this.modifier = modifier;
        this.indicator = indicator;
        this.scope = scope;
        this.tabs = tabs;
        this.tabCount = tabCount;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is cast to Integer, so any other Number type throws. The eleven stored fields
        // are passed in constructor order, followed by the composer and the int.
        return PrimaryScrollableTabRow.forwardPrimaryScrollableTabRow(this.selectedIndex, this.activeColor, this.inactiveColor, this.indicatorHeight, this.tabContent, this.modifier, this.indicator, this.scope, this.tabs, this.tabCount, this.layoutFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
