package app.ui.indications

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import views.AddedTimeView
import java.lang.ref.WeakReference

/**
 * Blinks the characters it spans (the apostrophe of a running minute): every half second they
 * turn transparent or visible again, and the view is given its text anew so that it redraws.
 * onClick stops the blink, as does a view that is gone.
 */
class ClickableSpan2(private val view: WeakReference<AddedTimeView>) : CharacterStyle(), UpdateAppearance {

    private val handler = Handler(Looper.getMainLooper())

    private var hidden = false

    private val tick = object : Runnable {
        override fun run() {
            val target = view.get() ?: return
            hidden = !hidden
            target.setText(target.text)
            handler.postDelayed(this, BLINK_INTERVAL_MS)
        }
    }

    init {
        handler.postDelayed(tick, BLINK_INTERVAL_MS)
    }

    fun onClick() {
        handler.removeCallbacks(tick)
    }

    override fun updateDrawState(tp: TextPaint) {
        if (hidden) tp.color = Color.TRANSPARENT
    }

    private companion object {
        const val BLINK_INTERVAL_MS = 500L
    }
}
