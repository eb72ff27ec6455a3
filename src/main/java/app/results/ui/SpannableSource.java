/*
 * Supplies styled text plus a color id for text binders to apply.
 */
package app.results.ui;

import android.text.Spannable;

public interface SpannableSource {

    int getColor();

    Spannable getText();

}
