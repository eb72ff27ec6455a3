/*
 * Caches the views of one sport row. MenuSportRowBinding is bound once when the holder is created,
 * so an adapter can fill the image, name, subtitle, today count and live count without repeated
 * lookups. row is the row's content area.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MenuSportRowBinding

class MenuSportRowHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = MenuSportRowBinding.bind(view)
    @JvmField val image: ImageView = binding.sportImage
    @JvmField val sportName: TextView = binding.sportName
    @JvmField val subTitle: TextView = binding.sportNameSubtitle
    @JvmField val todayEventsCount: TextView = binding.todayEventsCount
    @JvmField val liveEventsCount: TextView = binding.liveEventsCount
    @JvmField val row: View = binding.menuContent
}
