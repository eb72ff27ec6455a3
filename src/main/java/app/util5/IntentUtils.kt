/*
 * Reads a Serializable extra through the typed API 33 overload when it is available, and otherwise
 * through the deprecated untyped call.
 */
package app.util5

import android.content.Intent
import android.os.Build
import java.io.Serializable

object IntentUtils {

    fun Intent.getSerializableExtraCompat(key: String): Serializable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getSerializableExtra(key, Serializable::class.java)
        else
            @Suppress("Deprecation")
            getSerializableExtra(key) as? Serializable
}
