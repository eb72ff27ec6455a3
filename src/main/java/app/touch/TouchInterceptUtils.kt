package app.touch

import android.view.MotionEvent
import android.view.View

fun View.bindTouchListener() {
    setOnTouchListener { v, motionEvent ->
        handleTouch(v, motionEvent)
    }
}

// Keeps the parent from taking over the touch stream while this view is touched.
fun handleTouch(view: View, motionEvent: MotionEvent): Boolean {
    // The request goes up through every ancestor, so no parent can intercept this gesture while it
    // lasts.
    view.parent.requestDisallowInterceptTouchEvent(true)
    // Returning false leaves the event unconsumed, so the view's own handling still runs.
    return false
}
