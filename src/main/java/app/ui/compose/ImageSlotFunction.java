/*
 * Holds every argument of a network image call. When invoked, it forwards them unchanged to
 * NetworkImageKt.netImageDefaults, followed by the two invoke arguments cast to m_2 and Integer.
 * The captured values are final, so each invocation repeats the same width, image source, size
 * resolver, styling and flags.
 */
package app.ui.compose;

import I0.p0_2;

import Z0.f_2;

import androidx.compose.ui.unit.DpKt;

import image.ImageStyle;

import eu.ralravik.multiplatform.repository.model.image.ImageSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o0.m_2;

public final class ImageSlotFunction implements Function2 {
    public final float $width;
    public final ImageSource.Network $imageSource;
    public final ImageSizeResolver $sizeResolver;
    public final androidx.compose.ui.d_2 $modifier;
    public final ImageStyle $style;
    public final String $contentDescription;
    public final boolean $animate;
    public final f_2 $contentScale;
    public final p0_2 $colorFilter;
    public final h_2 $error;
    public final Function1 $content;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Parameters map in order: f is $width, network is $imageSource, str is $contentDescription
     * and z is $animate, while i, i2 and i3 become $$changed, $$changed1 and $$default.
     */
    public ImageSlotFunction(float f, ImageSource.Network network, ImageSizeResolver imageSizeResolver, androidx.compose.ui.d_2 modifier, ImageStyle imageStyle, String str, boolean z, f_2 contentScale, p0_2 colorFilter, h_2 error, Function1 function1, int i, int i2, int i3) {
        this.$width = f;
        this.$imageSource = network;
        this.$sizeResolver = imageSizeResolver;
        this.$modifier = modifier;
        this.$style = imageStyle;
        this.$contentDescription = str;
        this.$animate = z;
        this.$contentScale = contentScale;
        this.$colorFilter = colorFilter;
        this.$error = error;
        this.$content = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The forwarding order matches the constructor, so keep the two aligned when adding
        // parameters; a wrongly typed invoke argument throws ClassCastException.
        return NetworkImageKt.netImageDefaults(this.$width, this.$imageSource, this.$sizeResolver, this.$modifier, this.$style, this.$contentDescription, this.$animate, this.$contentScale, this.$colorFilter, this.$error, this.$content, this.$$changed, this.$$changed1, this.$$default, (m_2) obj, (Integer) obj2);
    }
}
