package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import app.ui.binding.EventCardBinding

class NewsItemViewHolder(val rootView: View) {
    /**
     * The news card reuses the event card layout, so team names and news text sit in title,
     * subtitle and score views.
     */
    private val binding = EventCardBinding.bind(rootView)

    val newsImage: ImageLoaderView = binding.logoView
    val firstTeamName: TextView = binding.titleView
    val secondTeamName: TextView = binding.subtitleView
    val newsTitle: TextView = binding.scoreView
    val publisherName: TextView = binding.statusView
    val publisherLogo: ImageView = binding.iconView
    val publishedTime: TextView = binding.timeView
}
