/*
 * Loads a drawable by resource id, mutates it so the black tint stays off other drawables sharing
 * its state, and returns it as a bitmap, or null when loading fails.
 */
package app.intent2

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

object ShortcutIconFactory {
    fun createTintedIcon(context: Context, id: Int): Bitmap? {
        val icon = AppCompatResources.getDrawable(context, id) ?: return null

        icon.mutate().setTint(
            ContextCompat.getColor(context, android.R.color.black)
        )

        return icon.toBitmap()
    }
}
