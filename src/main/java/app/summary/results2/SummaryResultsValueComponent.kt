/*
 * Draws one cell of a summary results table from a SummaryResultsValueComponentModel variant.
 * SummaryResultsValueComponent switches on the variant and hands the model and modifier to a
 * matching composable. Each of those sizes a container from the model's height and width and draws
 * text or an icon in it, with style and color taken from LsTheme. Regular and Legend cells get
 * their size from cellHeight and cellWidth. The other cells convert the model's numbers straight
 * to dp. A variant with no branch draws nothing.
 */
package app.summary.results2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import icons.iconResource
import color.resolveColor
import app.resources.AppResources
import ui.theme.LsTheme
import ui.theme.legend
import ui.theme.toColor

@Composable
fun SummaryResultsValueComponent(
    model: SummaryResultsValueComponentModel,
    modifier: Modifier = Modifier,
) {
    // The else branch emits no layout at all, so an unmatched variant takes no space and ignores
    // the modifier it was given.
    when (model) {
        is SummaryResultsValueComponentModel.Regular -> ValueRegularComponent(model, modifier)
        is SummaryResultsValueComponentModel.Legend -> ValueLegendComponent(model, modifier)
        is SummaryResultsValueComponentModel.BestOfFrame -> ValueBestOfFrameComponent(model, modifier)
        is SummaryResultsValueComponentModel.FinalResult -> ValueFinalResultComponent(model, modifier)
        is SummaryResultsValueComponentModel.Serve -> ValueServeComponent(model, modifier)
        is SummaryResultsValueComponentModel.Tiebreak -> ValueTiebreakComponent(model, modifier)
        is SummaryResultsValueComponentModel.Empty -> ValueEmptyComponent(model, modifier)
        is SummaryResultsValueComponentModel.Cricket -> ValueCricketComponent(model, modifier)
        else -> Unit
    }
}

@Composable
fun getColor(emphasis: SummaryResultsValueComponentModel.Regular.Style): Color = when (emphasis) {
    SummaryResultsValueComponentModel.Regular.Style.PRIMARY -> LsTheme.colors.text.primary
    SummaryResultsValueComponentModel.Regular.Style.TERTIARY -> LsTheme.colors.text.tertiary
    SummaryResultsValueComponentModel.Regular.Style.LIVE -> LsTheme.colors.text.live
    SummaryResultsValueComponentModel.Regular.Style.SUPPORT -> LsTheme.colors.text.support
}

@Composable
fun ValueBestOfFrameComponent(
    frame: SummaryResultsValueComponentModel.BestOfFrame,
    modifier: Modifier = Modifier,
) {
    // The model's width and height are plain numbers turned into dp. For example, a width.value of
    // 24 gives a 24.dp wide box. The text is centered inside it.
    Box(
        modifier = modifier
            .width(frame.width.value.dp)
            .height(frame.height.value.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = frame.value,
            color = LsTheme.colors.text.support,
            style = LsTheme.typography.results.bestOfFrame
        )
    }
}

@Composable
fun ValueCricketComponent(
    cricket: SummaryResultsValueComponentModel.Cricket,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .width(cricket.width.value.dp)
            .height(cricket.height.value.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either value may be null. If both are present they sit side by side in the center,
        // primary first and live second. If both are null the row stays empty but keeps its size.
        cricket.primaryValue?.let {
            Text(
                text = it,
                color = LsTheme.colors.text.primary,
                style = LsTheme.typography.results.cricket
            )
        }

        cricket.liveValue?.let {
            Text(
                text = it,
                color = LsTheme.colors.text.live,
                style = LsTheme.typography.results.cricket
            )
        }
    }
}

@Composable
fun ValueEmptyComponent(
    empty: SummaryResultsValueComponentModel.Empty,
    modifier: Modifier = Modifier,
) {
    // The box has no content, yet it still takes up the model's width and height.
    Box(
        modifier = modifier
            .width(empty.width.value.dp)
            .height(empty.height.value.dp),
        contentAlignment = Alignment.Center
    ) {
    }
}

@Composable
fun ValueFinalResultComponent(
    result: SummaryResultsValueComponentModel.FinalResult,
    modifier: Modifier = Modifier,
) {
    // isEmphasized only changes the typography. The color is primary in both cases.
    val textStyle = if (result.isEmphasized) {
        LsTheme.typography.results.finalResultHighlighted
    } else {
        LsTheme.typography.results.finalResult
    }
    Box(
        modifier = modifier
            .width(result.width.value.dp)
            .height(result.height.value.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = result.result,
            style = textStyle,
            color = LsTheme.colors.text.primary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ValueLegendComponent(
    legend: SummaryResultsValueComponentModel.Legend,
    modifier: Modifier = Modifier,
) {
    // The outer box has the cell's size. Inside it, a badge of fixed legendSize is filled with the
    // model's color in the legend shape. The value is drawn on top of the fill in the inverse text
    // color.
    Box(
        modifier = modifier
            .height(cellHeight(legend.height))
            .width(cellWidth(legend.width)),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(LsTheme.spacings.legendSize)
                .background(
                    color = legend.color.toColor(),
                    shape = LsTheme.shapes.legend
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = legend.value,
                color = LsTheme.colors.text.inverse,
                style = LsTheme.typography.results.legend
            )
        }
    }
}

@Composable
fun ValueRegularComponent(
    regular: SummaryResultsValueComponentModel.Regular,
    modifier: Modifier = Modifier,
) {
    // isHighlighted picks the typography, while emphasis picks the color through getColor. The two
    // flags are independent, so any style can be paired with any color.
    val textStyle = if (regular.isHighlighted) {
        LsTheme.typography.results.regularHighlighted
    } else {
        LsTheme.typography.results.regular
    }
    Box(
        modifier = modifier
            .height(cellHeight(regular.height))
            .width(cellWidth(regular.width?.value)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = regular.value,
            style = textStyle,
            color = getColor(regular.emphasis)
        )
    }
}

@Composable
fun ValueServeComponent(
    serve: SummaryResultsValueComponentModel.Serve,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(serve.width.value.dp)
            .height(serve.height.value.dp),
        contentAlignment = Alignment.Center
    ) {
        // Because contentDescription is null, accessibility services treat the icon as decorative.
        // Its tint comes from AppResources through resolveColor, not from LsTheme like the text
        // colors.
        Icon(
            painter = painterResource(iconResource(serve.icon)),
            contentDescription = null,
            tint = resolveColor(AppResources.colors.serveIcon),
            modifier = Modifier.size(LsTheme.spacings.serveIconSize),
        )
    }
}

@Composable
fun ValueTiebreakComponent(
    tiebreak: SummaryResultsValueComponentModel.Tiebreak,
    modifier: Modifier = Modifier,
) {
    // Copying the value into a local val lets the compiler smart-cast it to non-null inside the
    // branch. A property read on another object cannot be smart-cast.
    val tiebreakValue = tiebreak.tiebreakValue
    if (tiebreakValue != null) {
        // Padding is applied after width and height, so it shifts the content inward within the
        // fixed size instead of making the cell bigger.
        Row(
            modifier = modifier
                .width(tiebreak.width.value.dp)
                .height(tiebreak.height.value.dp)
                .padding(start = LsTheme.spacings.tiebreakSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The main value comes first, aligned to the row's start and centered vertically.
            Text(
                text = tiebreak.value,
                color = LsTheme.colors.text.tertiary,
                style = LsTheme.typography.results.regular
            )

            // Tiebreak value sits at the top of the row, beside the main value
            Text(
                text = tiebreakValue,
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = LsTheme.spacings.tiebreakSpacing),
                color = LsTheme.colors.text.tertiary,
                style = LsTheme.typography.results.tiebreak
            )
        }
    } else {
        // With no tiebreak value, only the main value is shown, centered. An end padding is
        // applied inside the fixed size. tiebreakEndPadding is a plain number converted with .dp,
        // while tiebreakSpacing above is used as it is.
        Box(
            modifier = modifier
                .width(tiebreak.width.value.dp)
                .height(tiebreak.height.value.dp)
                .padding(end = LsTheme.spacings.tiebreakEndPadding.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = tiebreak.value,
                color = LsTheme.colors.text.tertiary,
                style = LsTheme.typography.results.regular
            )
        }
    }
}
