/*
 * Mutable SpannableSource whose color and text binders overwrite between delegate calls; until
 * set, the color is 0 and the text is null.
 */
package app.results.ui;

import android.text.Spannable;

public final class MutableSpannableSource implements SpannableSource {

    public int color;

    public Spannable text;

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public Spannable getText() {
        return text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setText(Spannable spannable) {
        this.text = spannable;
    }


}
