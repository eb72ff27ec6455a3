/*
 * A Function2 that captures every argument of an icon button: label, click callback, icon code,
 * modifier, colors, optional badge count, three flags, icon size and two int values. Each time it
 * is invoked with a composer and an Integer, it passes them all into
 * IconButtonComponentKt.IconButton. The fields are final, so every call renders with the same
 * captured arguments.
 */
package app.ui.section;

import app.theme.ColorPair;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o0.m_2;

public final class SectionContent implements Function2 {
    public final String $accessibilityLabel;
    /**
     * Integer rather than int lets a null badge count pass through unchanged.
     */
    public final Integer $badgeCount;
    public final ColorPair $colors;
    public final boolean $disabled;
    /**
     * enabled and disabled are stored and forwarded separately; nothing here keeps them
     * consistent.
     */
    public final boolean $enabled;
    public final boolean $active;
    public final long $iconCode;
    public final float $iconSize;
    public final Function0 $onClick;
    public final d_2 $modifier;
    public final int $$dirty;
    public final int $$dirty1;

    public SectionContent(String accessibilityLabel, Function0 onClick, long iconCode, d_2 modifier, ColorPair colors, Integer badgeCount, boolean enabled, boolean disabled, boolean active, float iconSize, int dirty, int dirty1) {
        this.$accessibilityLabel = accessibilityLabel;
        this.$onClick = onClick;
        this.$iconCode = iconCode;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$badgeCount = badgeCount;
        this.$enabled = enabled;
        this.$disabled = disabled;
        this.$active = active;
        this.$iconSize = iconSize;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go out in constructor order, not field declaration order, so reordering must
        // follow the IconButton signature.
        return IconButtonComponentKt.IconButton(this.$accessibilityLabel, this.$onClick, this.$iconCode, this.$modifier, this.$colors, this.$badgeCount, this.$enabled, this.$disabled, this.$active, this.$iconSize, this.$$dirty, this.$$dirty1, (m_2) composer, (Integer) changed);
    }
}
