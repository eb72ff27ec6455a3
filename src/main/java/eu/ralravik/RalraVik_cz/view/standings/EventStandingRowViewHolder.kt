/*
 * Holds the views of one team row in the standings, resolved once through
 * TextImageRowBinding2.bind on the root and exposed as rank, team image, team name and live score.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.TextImageRowBinding2
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import eu.ralravik.RalraVik_cz.view.TextViewSpannableTrim

class EventStandingRowViewHolder internal constructor(internal var root: View) {

    val binding = TextImageRowBinding2.bind(root)
    val teamContainer: LinearLayout = binding.container
    val rank: TextView = binding.label
    val teamImage: ImageLoaderView = binding.image
    val teamName: TextViewSpannableTrim = binding.trimmedText
    val liveMatchScore: AppCompatTextView = binding.text
    /**
     * Empty at construction, and nothing in this holder adds to it.
     */
    val columns : MutableList<TextView> = ArrayList()


}
