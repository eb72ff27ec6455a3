/*
 * Builds search intents: one opens the search screen in my-teams mode with an optional filter, and
 * the other views a URL or app link.
 */
package app.feature

import android.content.Intent
import android.net.Uri
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.SearchActivity

object SearchIntents {
    fun createMyTeamsSearchIntent(filter: String?) = Intent(App.getContext(), SearchActivity::class.java).apply {
        putExtra("ARG_SEARCH_TYPE", "SEARCH_TYPE_MY_TEAMS")
        putExtra("ARG_SEARCH_FILTER", filter)
    }

    fun createViewIntent(urlOrApplink: String) = Intent(Intent.ACTION_VIEW, Uri.parse(urlOrApplink))
}
