/*
 * Makes an ad title TextView visible and sets the given notice as its text.
 */
package app.ads4

import android.view.View
import android.widget.TextView

class AdTitleBinder {

    fun bindNotice(adTitle: TextView, adNotice: String) {
        adTitle.visibility = View.VISIBLE
        adTitle.text = adNotice
    }
}
