/*
 * Bounds are recomputed by updateBounds and cached in two rectangles: draw fills boundsF and
 * getOutline reports boundsI, so the fill and the outline share one shape. The constructor,
 * onBoundsChange and setShadowSize (when a value differs) recompute them. The paint colour is
 * resolved from the ColorStateList against the drawable state, once in setBackground and again on
 * each state change.
 */
package widget.card;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background: a rounded rectangle filled with the card colour. It holds the card's shape,
 * colour and shadow state for CardDelegateImpl; the shadow size insets the drawn rectangle when
 * the card asks for compat padding, and also the corner room when corner overlap is prevented.
 */
public class RoundedCardDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();
    /**
     * Used for both corner axes in draw and for the outline; getRadius and getCornerRadius both
     * return it.
     */
    private float radius;
    private float shadowSize;
    private boolean insetForPadding = false;
    /**
     * Read only inside the insetForPadding branch of updateBounds, so it has no effect while that
     * flag is false.
     */
    private boolean insetForRadius = true;
    private ColorStateList color;

    public RoundedCardDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        setBackground(backgroundColor);
        updateBounds(null);
    }

    private void setBackground(ColorStateList backgroundColor) {
        // A null list becomes the single colour 0 (transparent), so color is never null when
        // isStateful and onStateChange read it.
        color = backgroundColor == null ? ColorStateList.valueOf(0) : backgroundColor;
        paint.setColor(color.getColorForState(getState(), color.getDefaultColor()));
    }

    /**
     * Sets the shadow size and how it insets the card; the drawn bounds follow at once.
     */
    public void setShadowSize(float shadowSize, boolean insetForPadding, boolean insetForRadius) {
        // Identical values return here, so repeated calls neither recompute the bounds nor redraw.
        if (shadowSize == this.shadowSize && this.insetForPadding == insetForPadding
                && this.insetForRadius == insetForRadius) {
            return;
        }
        this.shadowSize = shadowSize;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        updateBounds(null);
        invalidateSelf();
    }

    /**
     * Sets the largest shadow size, keeping the current inset flags.
     */
    public void setMaxElevation(float maxElevation) {
        setShadowSize(maxElevation, insetForPadding, insetForRadius);
    }

    public float getRadius() {
        return radius;
    }

    public float getCornerRadius() {
        return radius;
    }

    public ColorStateList getColor() {
        return color;
    }

    public void setColor(ColorStateList color) {
        setBackground(color);
        invalidateSelf();
    }

    private void updateBounds(Rect bounds) {
        // The constructor passes null before any bounds are set, so the rectangles start empty
        // until onBoundsChange supplies real bounds.
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (insetForPadding) {
            float vInset = ShadowDrawable.calculateVerticalPadding(shadowSize, radius, insetForRadius);
            float hInset = ShadowDrawable.calculateHorizontalPadding(shadowSize, radius, insetForRadius);
            // Insets are rounded up to whole pixels: with hInset 2.3 and vInset 3.5 on bounds
            // (0,0,100,100), boundsI becomes (3,4,97,96), and boundsF then copies it so the fill
            // matches the outline exactly.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The new bounds are passed in explicitly rather than read back through getBounds.
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Resolves against the incoming state set and falls back to the default colour. It returns
        // true only when the paint actually changed, so setState reports a change only then.
        int newColor = color.getColorForState(stateSet, color.getDefaultColor());
        boolean changed = newColor != paint.getColor();
        if (changed) {
            paint.setColor(newColor);
        }
        return changed;
    }

    @Override
    public boolean isStateful() {
        // A stateful colour list makes the drawable stateful, so the host view passes state
        // changes on to onStateChange.
        return color.isStateful() || super.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
