/*
 * Runs searchText with the view's current text when Enter goes down, consuming only that event.
 */
package app.config2

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

/**
 * Invokes searchText function when enter key is pressed.
 */
class SearchKeyListener(private val searchText: (String) -> Unit) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down counts, so each Enter press searches once; the key-up returns false.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    searchText((v as TextView).text.toString())
                    return true
                }
            }
        }

        return false
    }
}
