/*
 * Resolves the AppCompatActivity behind a context, as an extension or a plain function, by
 * recursively unwrapping ContextWrapper layers.
 */
package login3

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

abstract class ActivityContexts {
    companion object {
        fun Context.getActivity(): AppCompatActivity? {
            return findActivity(this)
        }

        // Unwraps wrapped contexts until an AppCompatActivity is reached.
        fun findActivity(context: Context): AppCompatActivity? {
            return when (context) {
                is AppCompatActivity -> context
                is ContextWrapper -> findActivity(context.baseContext)
                else -> null
            }
        }
    }
}
