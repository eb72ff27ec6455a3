/*
 * Renders a match summary results table in Compose as a single row. The left column of labelled
 * items takes the leftover width, and the right block of value columns is sized to its content.
 * The left column shows two items and an optional third, each at a fixed height with a title and
 * an optional subtitle. Value rendering is delegated to SummaryResultsValueComponent.
 */
package ui.matchsummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.summary.results2.SummaryResultsValueComponent
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import ui.theme.LsTheme

@Composable
fun MatchSummaryResultsTableComponent(model: MatchSummaryResultsTableComponentModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because of weight(1f), the unweighted right block is measured first and keeps its
        // content width. The left column gets whatever width remains.
        LeftContent(model.left,
            modifier = Modifier
                .padding(start = LsTheme.spacings.xSmall)
                .weight(1f)
        )
        RightContent(model.right,
            modifier = Modifier
                .padding(start = LsTheme.spacings.xMedium, end = LsTheme.spacings.xLarge)
        )
    }
}

@Composable
private fun LeftContent(
    model: MatchSummaryResultsTableComponentModel.LeftContentModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LeftContentItemComponent(model.first, Modifier)
        LeftContentItemComponent(model.second, Modifier)
        // A null third item emits nothing, so the left column then holds two rows of itemHeight.
        model.third?.let {
            LeftContentItemComponent(it, Modifier)
        }
    }
}


@Composable
private fun LeftContentItemComponent(
    item: MatchSummaryResultsTableComponentModel.LeftContentModel.LeftContentItemModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(MatchSummaryResultsTableDimens.itemHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.title.text,
            color = item.title.color.getColor(),
            style = when {
                item.title.isSelected ->
                    LsTheme.typography.body.bold
                else ->
                    LsTheme.typography.body.regular
            },
            overflow = TextOverflow.Ellipsis
        )

        item.subtitle?.let {
            Text(
                text = it.text,
                modifier = Modifier
                    .padding(
                        start = LsTheme.spacings.xMedium
                    ),
                color = when(it.color) {
                    MatchSummaryResultsTableComponentModel.TextColor.LIVE -> LsTheme.colors.text.live
                    else -> LsTheme.colors.text.support
                },
                style = LsTheme.typography.body.regular,
                overflow = TextOverflow.Ellipsis
            )
        }

    }
}

@Composable
private fun MatchSummaryResultsTableComponentModel.TextColor.getColor(): Color {
    // This when has no else branch, so it compiles only while it covers every TextColor value. A
    // new value needs a branch here.
    return when (this) {
        MatchSummaryResultsTableComponentModel.TextColor.PRIMARY -> LsTheme.colors.text.primary
        MatchSummaryResultsTableComponentModel.TextColor.TERTIARY -> LsTheme.colors.text.tertiary
        MatchSummaryResultsTableComponentModel.TextColor.SUPPORT -> LsTheme.colors.text.support
        MatchSummaryResultsTableComponentModel.TextColor.LIVE -> LsTheme.colors.text.live
        MatchSummaryResultsTableComponentModel.TextColor.SECONDARY -> LsTheme.colors.text.secondary
    }
}


@Composable
private fun RightContent(rows: List<MatchSummaryResultsTableComponentModel.RightRow>, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each RightRow becomes a vertical column, and the columns sit side by side, so three rows
        // draw three columns from left to right.
        rows.forEach { row ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // A null entry emits nothing and leaves no gap. For example, if first is null, the
                // second value moves into the top slot.
                row.first?.let {
                    SummaryResultsValueComponent(it)
                }
                row.second?.let {
                    SummaryResultsValueComponent(it)
                }
                row.third?.let {
                    SummaryResultsValueComponent(it)
                }
            }
        }
    }
}
