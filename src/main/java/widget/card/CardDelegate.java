/*
 * Declares what a card view hands off to a backing implementation: setup, radius, colour,
 * elevation, shadow size and padding. Every method takes the CardViewWrapper to act on.
 */
package widget.card;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {


    void initStatic();


    /**
     * maxElevation is separate from elevation; in CardDelegateImpl it becomes the initial shadow
     * size.
     */
    void initialize(CardViewWrapper card, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);


    void setMaxElevation(CardViewWrapper card, float maxElevation);


    void updatePaddingForCorners(CardViewWrapper card);

    void updatePaddingForCompat(CardViewWrapper card);


    float getRadius(CardViewWrapper card);


    float getMinHeight(CardViewWrapper card);

    float getMinWidth(CardViewWrapper card);


    ColorStateList getBackgroundColor(CardViewWrapper card);

    void setBackgroundColor(CardViewWrapper card, ColorStateList color);

    float getCornerRadius(CardViewWrapper card);

    void setElevation2(CardViewWrapper card, float elevation);

    float getElevation2(CardViewWrapper card);

    void setShadowSize(CardViewWrapper card, float shadowSize);
}
