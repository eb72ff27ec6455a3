/*
 * Lazily creates one LayoutInflater through the injectable factory and returns that same instance
 * on every later call.
 */
package app.feed6

import android.content.Context
import android.view.LayoutInflater

class LayoutInflaterGetter(
    private val layoutInflaterFactory: (Context) -> LayoutInflater = {
            context ->
        LayoutInflater.from(context)
    },
) {
    private lateinit var inflater: LayoutInflater

    fun getInflater(context: Context): LayoutInflater {
        // Contexts passed on later calls are ignored.
        if (!::inflater.isInitialized) {
            inflater = layoutInflaterFactory(context)
        }
        return inflater
    }
}
