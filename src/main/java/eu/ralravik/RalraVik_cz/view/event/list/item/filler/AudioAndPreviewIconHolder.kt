/*
 * Looks up the stream icon and preview label of a row once from its root view, so fillers can
 * reuse them.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.feature.ViewIds

class AudioAndPreviewIconHolder(private val root: View) {
    val streamIcon = root.findViewById<AppCompatImageView>(ViewIds.streamIcon)
    val previewLabel = root.findViewById<TextView>(ViewIds.previewLabel)
}
