package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.TextImageRowBinding2
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim

/**
 * Caches the views of one standings team row bound from its root view, so they are looked up once
 * per holder.
 */
class EventStandingRowViewHolder internal constructor(internal var root: View) {

    val binding = TextImageRowBinding2.bind(root)
    val teamContainer: LinearLayout = binding.teamContainer
    val rank: TextView = binding.rank
    val teamImage: ImageLoaderView = binding.teamImage
    val teamName: TextViewSpannableTrim = binding.teamName
    val liveMatchScore: AppCompatTextView = binding.liveMatchScore
    /**
     * Starts empty; the code shown never adds to it.
     */
    val columns : MutableList<TextView> = ArrayList()


}
