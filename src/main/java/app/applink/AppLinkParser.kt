/*
 * Turns the query parameters of a VIEW intent's URI into an AppLinkConfig. When the type or id
 * cannot be read, it falls back to an UNKNOWN config with an empty id.
 */
package app.applink

import util.IdParser
import android.content.Intent
import app.navigation6.SportType

object AppLinkParser {

    data class AppLinkConfig(
            val type: SportType,
            val id: String,
            val sportId: String? = null,
            val eventId: String? = null,
            val dayOffset: String? = null,
            val projectName: String? = null,
            val detailTabId: Int?,
            val url: String? = null,
            val newsTabId: String? = null,
            val newsTabTypeId: Int? = null
    )

    fun parse(intent: Intent?): AppLinkConfig {
        /**
         * lazy builds the fallback only on the paths that return it.
         */
        val config = lazy { getDefaultConfig() }
        val type = SportType.Companion.fromId(IdParser.parse(intent?.data?.getQueryParameter("t"))) ?: return config.value
        /**
         * Missing intent data or a missing id parameter also gives the fallback. sportId and
         * dayOffset stay strings here, while dt and ntt become null if they are not numeric.
         */
        return intent?.data?.let { uri ->
            uri.getQueryParameter("id")?.let { id ->
                AppLinkConfig(
                    type = type,
                    id = id,
                    sportId = uri.getQueryParameter("s"),
                    eventId = uri.getQueryParameter("e"),
                    dayOffset = uri.getQueryParameter("d"),
                    projectName = uri.host.stripWww(),
                    detailTabId = uri.getQueryParameter("dt")?.toIntOrNull(),
                    url = uri.toString(),
                    newsTabId = uri.getQueryParameter("nt"),
                    newsTabTypeId = uri.getQueryParameter("ntt")?.toIntOrNull()
                )
            }
        } ?: config.value
    }

    fun String?.stripWww(): String? = this?.removePrefix("www.")

    fun isAppLinkIntent(intent: Intent?): Boolean {
        // Checks only that t and id are present, not that t maps to a type. parse can therefore
        // still return the UNKNOWN fallback for an intent accepted here.
        return Intent.ACTION_VIEW == intent?.action && intent?.data?.let {
            it.getQueryParameter("t") != null && it.getQueryParameter("id") != null
        } == true
    }

    private fun getDefaultConfig() = AppLinkConfig(type = SportType.UNKNOWN, id = "", detailTabId = null)
}
