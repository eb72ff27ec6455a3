/*
 * Draws a section header above a clickable column holding statistic rows, an optional closing
 * divider and an optional small button.
 */
package app.eventdetail3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.matchstatistics.MatchStatisticsComponent
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withComponentTestTag
import app.ui.headers.HeadersListSectionDefaultComponent
import buttons.text.ButtonsTextSmallComponent
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.summary.StatsWidgetComponentModel

@Composable
fun StatsWidget(model: StatsWidgetComponentModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        HeadersListSectionDefaultComponent(model.header)
        // Only this inner column gets the ripple click and the model's test tag; the header above
        // stays outside it.
        Column(
            modifier = Modifier
                .clickableWithLsRippleEffect { onClick.invoke() }
                .withComponentTestTag(model),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Rows are drawn in the order of model.stats; an empty list leaves just the divider
            // and button, if any.
            model.stats.forEach { MatchStatisticsComponent(it) }
            model.lastStatItemDivider?.let { modelOfLastStatItemDivider ->
                DividersSeparatorComponent(modelOfLastStatItemDivider)
            }
            model.button?.let {
                // The button calls the same onClick as the column, so both taps lead to one
                // action, and it stretches to full width.
                ButtonsTextSmallComponent(it, onClick, Modifier.fillMaxWidth(), "stats_show_more_button")
            }
        }
    }
}
