/*
 * Exposes what a CardDelegate needs from a card: its background drawable, the two padding flags, a
 * setter for shadow padding, and the underlying View.
 */
package widget.card;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewWrapper {

    void setCardBackground(Drawable drawable);

    Drawable getCardBackground();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);

    View getCardView();

}
