/*
 * Forwards touches that land outside a dialog's content area, shifted by the window insets, to the
 * dialog itself. Touches inside the area are left to the view.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        insetLeft = rect.left;
        insetTop = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content are handed to the dialog, an up event as an outside touch.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View dialogContent = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the left and top insets: insetLeft 24, content left 0
        // and width 300 give an x range of 24 to 324.
        RectF rect = new RectF(
                insetLeft + dialogContent.getLeft(),
                insetTop + dialogContent.getTop(),
                dialogContent.getWidth() + (insetLeft + dialogContent.getLeft()),
                dialogContent.getHeight() + (insetTop + dialogContent.getTop()));
        // Returning false leaves a touch inside the area unconsumed, so normal view handling goes
        // on.
        if (rect.contains((float) motionEvent.getX(), (float) motionEvent.getY())) {
            return false;
        } else {
            // The dialog receives a copy, so changing the action leaves the caller's event
            // untouched.
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            if (motionEvent.getAction() == 1) {
                obtain.setAction(4);
            }
            view.performClick();
            return dialog.onTouchEvent(obtain);
        }
    }
}
