package app.util5

import android.app.Activity
import android.view.View

fun Activity.overrideTransition(enter: Int, exit: Int) {
    overridePendingTransition(enter, exit)
}

fun Activity.setImmersive(enabled: Boolean) {
    // true applies the hiding flags, false keeps only the layout flags and shows the bars.
    window.decorView.systemUiVisibility = if (enabled) {
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN
    } else {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
