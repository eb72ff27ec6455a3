/*
 * Holds the views of an event card for one news item, taken from its binding once during
 * construction.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import app.ui.binding.EventCardBinding

class NewsItemViewHolder(val rootView: View) {
    private val binding = EventCardBinding.bind(rootView)

    val newsImage: ImageLoaderView = binding.cardImage
    /**
     * The team names reuse the card's header text and image caption.
     */
    val firstTeamName: TextView = binding.headerText
    val secondTeamName: TextView = binding.imageCaption
    val newsTitle: TextView = binding.infoText
    val publisherName: TextView = binding.infoSubText
    val publisherLogo: ImageView = binding.infoIcon
    val publishedTime: TextView = binding.footerText
}
