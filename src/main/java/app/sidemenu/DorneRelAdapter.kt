/*
 * Supplies the side menu RecyclerView with header rows, sport rows and thin delimiter rows.
 * onCreateViewHolder picks a holder from the item's view type, and onBindViewHolder passes that
 * holder and the item to the matching filler. Each item's view type and class must agree, or the
 * holder casts fail.
 */
package app.sidemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feature.LayoutIds
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuDelimiterViewHolder
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuHeaderViewHolder
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuSportRowHolder

internal class DorneRelAdapter(
    val context: Context,
    val layoutInflater: LayoutInflater,
    val menuSportRowFiller: SportRowBinder,
    val menuHeaderFiller: MenuHeaderFiller,
    val menuDelimiterFiller: MenuDelimiterFiller
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(MenuItemDiffCallback()) {
    /**
     * The view type comes straight from the item, so the holder built for a position always fits
     * the cast its item gets in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DefaultState -> menuDelimiterFiller.bind(holder as MenuDelimiterViewHolder)
            is MenuHeaderItem -> menuHeaderFiller.bind(holder as MenuHeaderViewHolder, item)
            is MenuSportItem -> menuSportRowFiller.bindRow(holder as MenuSportRowHolder, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The view is inflated without being attached, because RecyclerView adds it itself.
            // Any view type other than header or sport gets a bare View, which MenuDelimiterFiller
            // sizes on bind.
            MenuItem.VIEW_TYPE_HEADER -> MenuHeaderViewHolder(layoutInflater.inflate(LayoutIds.menuHeader, parent, false))
            MenuItem.VIEW_TYPE_SPORT -> MenuSportRowHolder(layoutInflater.inflate(LayoutIds.menuSportRow, parent, false))
            else -> MenuDelimiterViewHolder(View(context))
        }
}
