/*
 * Renders a footer legend either as one full-width column of rows or as two equal-width
 * side-by-side columns, picking the layout from the model's subtype. FootersLegendComponent adds
 * shared padding and a test tag, then passes the legend lists to HorizontalLegends or
 * VerticalLegends, which emit one LegendRow per legend in list order. Each LegendRow draws a
 * colour swatch or icon beside its text. The marker's box is sized to the height of the text's
 * first line, measured during text layout, so the marker sits centred on that line.
 */
package app.footers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.text.links.withComponentTestTag
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendVerticalComponentModel
import ui.theme.LsTheme
import ui.theme.colorOf
import icons.drawableRes

@Composable
fun FootersLegendComponent(model: FootersLegendComponentModel, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so its own settings wrap outside this padding; the
    // same legendModifier goes to whichever layout the when below selects.
    val legendModifier = modifier.padding(
        top = LsTheme.spacings.footerTop,
        bottom = LsTheme.spacings.markerSize,
    ).withComponentTestTag(model)

    when (model) {
        is FootersLegendHorizontalComponentModel -> {
            // The legends are cast to a list of FootersLegendComponentModel.Legend, the element
            // type that HorizontalLegends and LegendRow take.
            HorizontalLegends(model.legends as List<FootersLegendComponentModel.Legend>, modifier = legendModifier)
        }
        is FootersLegendVerticalComponentModel -> {
            // The left and right lists stay separate, and each becomes its own column.
            VerticalLegends(
                model.leftLegends as List<FootersLegendComponentModel.Legend>,
                model.rightLegends as List<FootersLegendComponentModel.Legend>,
                modifier = legendModifier
            )
        }
    }
}

@Composable
fun HorizontalLegends(
    legends: List<FootersLegendComponentModel.Legend>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.backgrounds.legend),
    ) {
        // Rows use the default spaced = true; an empty list still leaves the padded, coloured
        // column.
        legends.forEach { legend ->
            LegendRow(legend)
        }
    }
}

@Composable
fun LegendRow(
    legend: FootersLegendComponentModel.Legend,
    modifier: Modifier = Modifier,
    spaced: Boolean = true
) {
    // Start padding depends on spaced (rowSide or rowSideCompact) while end is always rowSide;
    // with a zero bottom, consecutive rows are separated only by rowTop.
    Row(
        modifier = modifier
            .background(LsTheme.colors.backgrounds.legend)
            .padding(
                start = if (spaced) LsTheme.spacings.rowSide else LsTheme.spacings.rowSideCompact,
                top = LsTheme.spacings.rowTop,
                end = LsTheme.spacings.rowSide,
                bottom = 0.dp
            ),
        verticalAlignment = Alignment.Top
    ) {
        // Height of the first text line, so the marker is centred on it.
        val legendTextLineHeight = remember {
            // Dp.Unspecified leaves the marker box unconstrained on the first frame, so it wraps
            // the marker until onTextLayout stores a real height.
            mutableStateOf(Dp.Unspecified)
        }
        // Density is read here because onTextLayout is not composable and cannot read LocalDensity
        // itself.
        val density = LocalDensity.current
        Box(
            modifier = Modifier.height(legendTextLineHeight.value),
            contentAlignment = Alignment.Center
        ) {
            // Both marker kinds get the same size and end padding, so the text starts at the same
            // offset for either.
            when (val marker = legend.marker) {
                is FootersLegendComponentModel.Legend.Marker.ColorMarker -> {
                    Box(
                        modifier = Modifier
                            .padding(end = LsTheme.spacings.rowTop)
                            .size(LsTheme.spacings.markerSize)
                            .background(
                                colorOf(marker.color),
                                shape = RoundedCornerShape(LsTheme.spacings.rowSideCompact)
                            )
                    )
                }
                is FootersLegendComponentModel.Legend.Marker.IconMarker -> {
                    // A null contentDescription keeps the icon out of accessibility descriptions.
                    Image(
                        painter = painterResource(drawableRes(marker.icon)),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = LsTheme.spacings.rowTop)
                            .size(LsTheme.spacings.markerSize)
                    )
                }
            }
        }
        Text(
            text = legend.text,
            style = LsTheme.typography.body.legend,
            color = LsTheme.colors.texts.legend,
            onTextLayout = {
                with(density) {
                    // getLineBottom(0) is the bottom of the first line in pixels, so a wrapped
                    // legend centres its marker on line one only; e.g. 40px at density 2 gives
                    // 20.dp. Writing the state recomposes the marker box with that height.
                    legendTextLineHeight.value = it
                        .getLineBottom(0).toDp()
                }
            }
        )

    }
}

@Composable
fun VerticalLegends(
    leftLegends: List<FootersLegendComponentModel.Legend>,
    rightLegends: List<FootersLegendComponentModel.Legend>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.backgrounds.legend),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights give each column half the row width whatever its content; the row is as
        // tall as the longer column.
        Column(modifier = Modifier.weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            leftLegends.forEach { legend -> LegendRow(legend) }
        }
        Column(modifier = Modifier.weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Right-hand rows use the compact start padding, so they begin rowSideCompact past the
            // left column's edge.
            rightLegends.forEach { legend -> LegendRow(legend, spaced = false) }
        }
    }
}
