/*
 * Callback that receives the ArrowTextView a layout binds to it.
 */
package app.ui2;

import eu.ralravik.core.ui.text.ArrowTextView;

public interface ArrowTextListener {
    void bindTextView(ArrowTextView textView);
}
