/*
 * Fills an empty-state row for a tab, choosing the texts and whether a search button shows from
 * the tab and item.findOption. Main texts go into subtitleView and secondary texts into titleView.
 * Every branch that writes text also sets the button's visibility. Only showTitleAndButton makes
 * the button visible, and it wires the button to searchCallback plus an analytics event.
 */
package ui.delegates

import android.content.Context
import android.view.View
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.binding.api.ViewBinder
import app.feature.ResourceIds2
import app.tabs7.EmptyScreenModel
import app.tabs7.TabType
import app.ui.binding.ButtonRowBinding
import translation.StringResolver

internal class EmptyScreenDelegate(
    private val translate: StringResolver,
    private val analytics: AnalyticsLogger,
    private val searchCallback: (Context) -> Unit,
) : ViewBinder<ButtonRowBinding, EmptyScreenModel> {
    override fun bind(
        context: Context,
        holder: ButtonRowBinding,
        item: EmptyScreenModel
    ) {
        val tab = item.tab
        // With findOption set, NEWS gets its own find texts and every other tab gets the generic
        // ones; both show the search button.
        if (item.findOption) {
            if (tab == TabType.NEWS) {
                holder.showTitleAndButton(ResourceIds2.emptyNewsFindTitle, ResourceIds2.emptyNewsFindSubtitle)
            } else {
                holder.showDefaultEmpty()
            }
        } else {
            when (tab) {
                TabType.LIVE -> holder.showDefaultNews(ResourceIds2.emptyLiveTitle)
                TabType.NEWS -> holder.showDefaultNews(ResourceIds2.emptyNewsTitle)
                TabType.TEAMS, TabType.TIMELINE ->
                    holder.showTitleAndOptionalSubtitle(ResourceIds2.emptyTeamsTitle, ResourceIds2.emptyTeamsSubtitle)

                TabType.GAMES -> {
                    holder.bindMultilineText(ResourceIds2.emptyGamesText)
                }

                else -> {}
            }
        }
    }

    private fun ButtonRowBinding.bindMultilineText(textRes: Int) {
        val translatedString = translate.getTranslation(textRes)
        // A single replace pass collapses double newlines, then the text is split. For example,
        // A\n\nB becomes [A, B], with A going to subtitleView and B to titleView. Parts after the
        // second are dropped, and three newlines in a row leave an empty second part.
        val text = translatedString.replace("\n\n", "\n").split("\n")
        if (text.size > 1) {
            subtitleView.text = text[0]
            titleView.text = text[1]
            titleView.visibility = View.VISIBLE
        } else {
            subtitleView.text = if (text.isEmpty()) {
                translate.getTranslation(textRes)
            } else {
                text[0]
            }
            titleView.visibility = View.GONE
        }
        button.visibility = View.GONE
    }

    private fun ButtonRowBinding.showTitleAndButton(titleRes: Int, buttonRes: Int) {
        subtitleView.text = translate.getTranslation(titleRes)
        titleView.text = translate.getTranslation(buttonRes)
        titleView.visibility = View.VISIBLE
        // The click passes the clicked view's context to searchCallback before logging the
        // analytics event.
        button.setOnClickListener { v ->
            searchCallback(v.context)
            analytics.trackUserProperty(AnalyticsEvent.AnalyticsEventType.SCN_SEARCH_FAV)
        }
        button.visibility = View.VISIBLE
    }

    private fun ButtonRowBinding.showDefaultEmpty(
        titleRes: Int = ResourceIds2.emptyFindTitle,
        buttonRes: Int = ResourceIds2.emptyFindSubtitle
    ) {
        showTitleAndButton(titleRes, buttonRes)
    }

    /**
     * Without a subtitle, only the title shows and titleView is hidden; this is how LIVE and NEWS
     * are bound.
     */
    private fun ButtonRowBinding.showDefaultNews(titleRes: Int, subtitleRes: Int? = null) {
        showTitleAndOptionalSubtitle(titleRes, subtitleRes)
    }

    private fun ButtonRowBinding.showTitleAndOptionalSubtitle(titleRes: Int, subtitleRes: Int?) {
        subtitleView.text = translate.getTranslation(titleRes)

        if (subtitleRes == null) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = translate.getTranslation(subtitleRes)
            titleView.visibility = View.VISIBLE
        }
        button.visibility = View.GONE
    }
}
