package app.widget

import T2.c_2
import android.content.Context
import java.io.File
import t2.a_2
import u2.j_2

/**
 * Ties widget state files to NewsWidgetStateSerializer, and the name prefix keeps them apart from
 * other files.
 */
object WidgetFileResolver : c_2 {
    override suspend fun a(context: Context, fileKey: String) =
        j_2.a.c(NewsWidgetStateSerializer) {
            resolveFile(context, fileKey)
        }

    private fun resolveFile(context: Context, fileKey: String): File =
        b(context, fileKey)

    override fun b(context: Context, fileKey: String): File {
        // The key is lowercased, so keys differing only in case resolve to the same file.
        val widgetFileKey = "news_widget${fileKey.lowercase()}"
        return a_2.a(context, widgetFileKey)
    }
}
