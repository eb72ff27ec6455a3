/*
 * A clickable text span whose click runs a stored action.
 */
package app.text4;

import android.text.style.ClickableSpan;
import android.view.View;

import m1.k_2;

public final class ClickableLinkSpan extends ClickableSpan {
    public final k_2 action;

    public ClickableLinkSpan(k_2 action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Calls a() on the stored k_2 action and ignores the clicked view.
        action.a();
    }
}
