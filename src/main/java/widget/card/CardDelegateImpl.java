/*
 * Backs a card with a RoundedCardDrawable set as its background, and reads and writes corner
 * radius, colour and shadow size through that drawable. Elevation goes directly to the wrapped
 * View instead. initialize must run first, because every other call reaches the drawable by
 * casting the current background. Each setShadowSize call also recomputes the wrapper's shadow
 * padding from the drawable's corner radius and radius.
 */
package widget.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardDelegateImpl implements CardDelegate {

    @Override
    public void initStatic() {
    }

    @Override
    public void initialize(CardViewWrapper cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable takes the colour and radius, and the getters later read them back from it.
        cardView.setCardBackground(new RoundedCardDrawable(backgroundColor, radius));
        View view = cardView.getCardView();
        // Clips the view to its outline, which Android takes from the background by default.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Runs after the background is set, so the drawable exists when shadow size and padding
        // are applied.
        setShadowSize(cardView, maxElevation);
    }

    @Override
    public void setMaxElevation(CardViewWrapper cardView, float maxElevation) {
        // Unlike setShadowSize, this updates only the drawable and leaves the wrapper's padding
        // unchanged.
        getDelegate(cardView).setMaxElevation(maxElevation);
    }

    @Override
    public void updatePaddingForCorners(CardViewWrapper cardView) {
        // The drawable's corner radius is reused as the shadow size, which also refreshes the
        // padding; the compat variant does exactly the same.
        setShadowSize(cardView, getCornerRadius(cardView));
    }

    @Override
    public void updatePaddingForCompat(CardViewWrapper cardView) {
        setShadowSize(cardView, getCornerRadius(cardView));
    }

    @Override
    public float getRadius(CardViewWrapper cardView) {
        return getDelegate(cardView).getRadius();
    }

    @Override
    public float getMinHeight(CardViewWrapper cardView) {
        // Twice the radius, so both corners fit: a radius of 8 gives a minimum of 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public float getMinWidth(CardViewWrapper cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewWrapper cardView) {
        return getDelegate(cardView).getColor();
    }

    @Override
    public void setBackgroundColor(CardViewWrapper cardView, ColorStateList color) {
        getDelegate(cardView).setColor(color);
    }

    @Override
    public float getCornerRadius(CardViewWrapper cardView) {
        return getDelegate(cardView).getCornerRadius();
    }

    @Override
    public void setElevation2(CardViewWrapper cardView, float elevation) {
        // Elevation is the View's own property, not the drawable's.
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation2(CardViewWrapper cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void setShadowSize(CardViewWrapper cardView, float elevation) {
        // The wrapper's padding flags are read at this call and passed to the drawable, then
        // padding is recomputed straight away.
        getDelegate(cardView).setShadowSize(elevation, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    public void updatePadding(CardViewWrapper cardView) {
        // Without compat padding, all four sides are set to zero.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // The corner radius goes in as the first argument of the ShadowDrawable calculations and
        // getRadius as the second. For example, 4 and 8 with corner-overlap prevention give a
        // horizontal padding of about 6.34 and a vertical padding of about 8.34.
        float radius = getCornerRadius(cardView);
        float elevation = getRadius(cardView);
        // Math.ceil rounds up, so 6.34 becomes 7 and 8.34 becomes 9, and the integer padding is
        // never less than the computed value.
        int hPadding = (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(radius, elevation, cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(radius, elevation, cardView.getPreventCornerOverlap()));
        // Left and right take the horizontal value, top and bottom the vertical one.
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    /**
     * A background of any other type makes the cast throw ClassCastException.
     */
    public final RoundedCardDrawable getDelegate(CardViewWrapper cardView) {
        return (RoundedCardDrawable) cardView.getCardBackground();
    }

}
