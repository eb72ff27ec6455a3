package app.ui.util

import W5.a_2
import android.widget.ImageView
import androidx.annotation.DrawableRes
import h6.h_2
import m6.k_2

fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int? = null,
    crossfade: Boolean = true,
    contentDescription: String? = null,
) {
    // Empty or slash-containing urls are ignored, leaving the current image untouched.
    if (url.isValidPath) {
        k_2.a(this)

        a_2.a(context).b(h_2.a_2(context).c(url)
            .v(this)
            .apply {
                a(crossfade)
                // Without a description, the url doubles as the cache key text.
                h(contentDescription ?: url)
                e(contentDescription ?: url)
                placeholder?.apply { k(this) }
            }
            .b())

    }
}
