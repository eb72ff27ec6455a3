/*
 * Fragment helpers that look up views lazily and post work to the view, dropping that work after
 * detach.
 */
package app.util5

import android.view.View
import androidx.fragment.app.Fragment

object FragmentUtils {

    /**
     * The lookup runs once, on first access, and throws if the view doesn't exist yet; NONE mode
     * assumes that access comes from a single thread.
     */
    fun <T : View> Fragment.lazyFindViewById(id: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) {
            (view ?: throw IllegalAccessException("Use view in onViewCreated()")).findViewById<T>(id)
        }

    inline fun Fragment.safePost(crossinline block: () -> Unit) {
        // Nothing is posted when the view is null.
        view?.post {
            // Skip the action once the fragment is detached.
            if (context != null)
                block()
        }
    }

}
