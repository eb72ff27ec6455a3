package login3

import android.content.Context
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
                is Dd.j_2.a_2 -> findActivity(context.baseContext)
                else -> null
            }
        }
    }
}
