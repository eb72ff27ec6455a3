/*
 * Turns an event summary view state into one with ads placed among its components. For a non-empty
 * list, data runs a fixed pipeline. It drops data placeholders when a top highlight exists, drops
 * MatchOddsJallaNix rows when no odds widget is present, inserts ads, then fixes the trailing
 * divider, and wraps the result in a new ComponentList. The notice factory comes from Koin; the
 * zone flags, event id and page id come from the constructor.
 */
package app.eventdetail.ads

import components.ComponentList
import viewstate.EventSummaryViewState
import app.ads.analytics.AdsAnalyticsValues
import app.scoring.AdsNoticeFactory
import app.tab.ViewEvents
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.ads.AdsEmbeddedComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import divider.DividerStyle

internal class AdsModelTransformer(
    private val isDetailMediumRectangleZoneEnabled: () -> Boolean,
    private val isDetailExtraMediumRectangleZoneEnabled: () -> Boolean,
    private val eventId: String,
    private val pageId: Int
) : AdsAwareViewStateProvider, KoinComponent {
    /**
     * Resolved lazily through Koin. A missing definition therefore fails on the first non-empty
     * data call, not at construction.
     */
    private val adsNoticeFactory: AdsNoticeFactory by inject()

    override fun data(model: EventSummaryViewState, state: ViewEvents.Empty): EventSummaryViewState {
        // The order matters. The rows are removed before withAds, because findStatsOrOddsWidget
        // can anchor on such a row. The trailing fix runs last, so it sees any ad added at the
        // end.
        return if (model.components.isNotEmpty()) {
            ComponentList(
                components = model.components.removePlaceholdersData()
                    .removeJallaNix()
                    .withAds(
                        adsNoticeFactory,
                        isDetailMediumRectangleZoneEnabled,
                        isDetailExtraMediumRectangleZoneEnabled,
                        AdsAnalyticsValues(eventId, pageId)
                    )
                    .ensureTrailingDivider()
            )
        } else {
            // An empty component list returns the same model object, with no ads or divider
            // changes.
            model
        }
    }

    /**
     * Adjusts the divider at the end of the list once all components have been added.
     */
    private fun MutableList<UIComponentModel>.ensureTrailingDivider(): MutableList<UIComponentModel> {
        this.lastOrNull().let {
            // There are four cases. A MatchOddsJallaNix row at the end gets a primary divider
            // inserted just before it. A trailing gap divider is removed. An ad or news article at
            // the end is left as is. Any other last item gets a primary divider appended.
            when (it) {
                is MatchOddsJallaNixComponentModel -> add(
                    this.lastIndex,
                    DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                )
                // This branch matches by equality against a newly built gap divider, not by type,
                // so a divider with any other style falls through to the else branch.
                DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING) -> removeLast()
                is AdsEmbeddedComponentModel, is NewsArticleMediumComponentModel -> Unit
                else -> add(
                    DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                )
            }
        }
        return this
    }

    private fun List<UIComponentModel>.removeJallaNix(): MutableList<UIComponentModel> {
        // Both branches return a new mutable list. Because of that, the in-place ad insertion
        // never changes model.components itself.
        return if (any { it is OddsWidgetComponentModel || it is Odds2WidgetComponentModel }) {
            this.toMutableList()
        } else {
            this.filterNot { it is MatchOddsJallaNixComponentModel }
                .toMutableList()
        }
    }

    private fun List<UIComponentModel>.removePlaceholdersData(): List<UIComponentModel> {
        // Placeholders are removed only when a top highlight, video or not, is present. Otherwise
        // the list is returned untouched.
        return if (any { it is MatchTopHighlightVideoComponentModel || it is MatchTopHighlightComponentModel }) {
            this.filterNot { it is MatchDataPlaceholderComponentModel }
        } else {
            this
        }
    }
}
