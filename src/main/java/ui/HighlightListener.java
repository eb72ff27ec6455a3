/*
 * A binding contract for marking a row view as clickable by id, with configurable colours.
 */
package ui;

import android.view.View;

public interface HighlightListener {

    void setDefaultColor(int color);

    void bind(String id,View view);

    void setHighlightResource(int resId);
}
