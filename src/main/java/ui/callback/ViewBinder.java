/*
 * Declares apply, which receives an Android View to act on.
 */
package ui.callback;

import android.view.View;

public interface ViewBinder {
     void apply(View view);
}
