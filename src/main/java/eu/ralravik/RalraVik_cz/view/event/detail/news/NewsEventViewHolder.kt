/*
 * Binds a match-detail row layout once and exposes its views under match-news names, so callers
 * set start time, scores, team names, logos and stage text without further lookups. Every property
 * is read from the binding during construction, so the view passed in must be inflated from that
 * layout. Each side gets two logo slots, and each slot has its own border view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MatchDetailBinding

class NewsEventViewHolder(view: View) {
    private val binding = MatchDetailBinding.bind(view)

    val startTime: AppCompatTextView = binding.sixthTextView
    val scoreDelimiter: AppCompatTextView = binding.secondTextView
    val scoreHome: AppCompatTextView = binding.fourthTextView
    /**
     * The generic binding names do not follow the roles: the away score comes from the first text
     * view and the home score from the fourth.
     */
    val scoreAway: AppCompatTextView = binding.firstTextView

    val newsEventRowLogoHome: AppCompatImageView = binding.thirdImage
    val playerBackgroundBorderHome: View = binding.thirdDivider
    val newsEventRowLogoHome2: AppCompatImageView = binding.fourthImage
    val playerBackgroundBorderHome2: View = binding.fourthDivider
    val newsEventRowLogoAway: AppCompatImageView = binding.firstImage
    val playerBackgroundBorderAway: View = binding.firstDivider
    val newsEventRowLogoAway2: AppCompatImageView = binding.secondImage
    val playerBackgroundBorderAway2: View = binding.secondDivider
    /**
     * The order is swapped here too: the away name is the first label.
     */
    val newsEventRowNameAway: TextView = binding.firstLabel
    val newsEventRowNameHome: TextView = binding.secondLabel
    val scoreFinal: AppCompatTextView = binding.thirdTextView
    val stageInfo: AppCompatTextView = binding.fifthTextView
    val root: ConstraintLayout = binding.root
}
