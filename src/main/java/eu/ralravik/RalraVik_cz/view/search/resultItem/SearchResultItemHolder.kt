/*
 * Wraps a search result row view in FavoritesIconsBinding and exposes the bound views as fields
 * for callers to fill. The init block sets a default icon state: the teams icon is invisible and
 * the league and player icons are gone. Subclass constructors run after this init, so each one
 * changes only the icon it needs.
 */
package eu.ralravik.RalraVik_cz.view.search.resultItem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.FavoritesIconsBinding
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy
import eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy

open class SearchResultItemHolder(view: View) {

    private val binding = FavoritesIconsBinding.bind(view)

    @JvmField
    val logo: ImageLoaderView = binding.logoView

    @JvmField
    val title: TextView = binding.nameView

    @JvmField
    val subtitle: TextView = binding.titleView

    @JvmField
    val flag: ImageView = binding.badgeView

    @JvmField
    var myTeamsIconView: MyTeamsIconViewLegacy = binding.teamsIcon
    @JvmField
    var myLeagueIconView: SolnoBexIconViewLegacy = binding.leaguesIcon
    @JvmField
    var myPlayerIconView: MyPlayerIconViewLegacy = binding.playerIcon

    val root: ConstraintLayout = binding.root

    /**
     * INVISIBLE keeps the teams icon's layout space, while GONE removes the other two icons from
     * layout.
     */
    init {
        myTeamsIconView.visibility = View.INVISIBLE
        myLeagueIconView.visibility = View.GONE
        myPlayerIconView.visibility = View.GONE
    }
}
