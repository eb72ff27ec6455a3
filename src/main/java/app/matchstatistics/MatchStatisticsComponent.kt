/*
 * Draws one match statistic as a home-versus-away comparison: a centred title, each side's value
 * with an optional extra value beneath it, and two progress bars below. MatchStatisticsComponent
 * wraps everything in the app theme and stacks Texts above ProgressBars. Both read the same
 * MatchStatisticsComponentModel, and no state is kept between calls. Each bar is a full-width
 * background track with a fill on top. The fill's width is the side's percentage, and its colour
 * shows whether that side holds the bigger value.
 */
package app.matchstatistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel
import app.resources3.ColorIds
import app.resources3.DimenIds
import app.text.links.withComponentTestTag
import app.text.links.withTestTag
import ui.theme.LsTheme as AppTheme
import theme.ThemeTokens

@Composable
fun MatchStatisticsComponent(matchStatisticsComponentModel: MatchStatisticsComponentModel, modifier: Modifier = Modifier) {
    AppTheme {
        // Top and bottom share the vertical padding resource, and start and end share the
        // horizontal one, so the component is padded evenly on each axis.
        val frameworkBottom = dimensionResource(DimenIds.componentVerticalPadding)
        val frameworkTop = dimensionResource(DimenIds.componentVerticalPadding)
        val frameworkStart = dimensionResource(DimenIds.componentHorizontalPadding)
        val frameworkEnd = dimensionResource(DimenIds.componentHorizontalPadding)
        Column(
            modifier = modifier.padding(start = frameworkStart, top = frameworkTop, end = frameworkEnd, bottom = frameworkBottom).withComponentTestTag(matchStatisticsComponentModel), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start
        ) {
            Texts(model = matchStatisticsComponentModel)
            ProgressBars(model = matchStatisticsComponentModel)
        }
    }
}

/**
 * When neither side has an extra value, the value text takes the valueBottomPadding itself. When
 * either side has one, the padding is dropped on both sides alike, so the two columns are spaced
 * the same way.
 */
@Composable
private fun ValueText(text: String, hasAnyValue: Boolean, testTag: String) {
    val valueModifier = if (hasAnyValue) Modifier else {
        val frameworkBottom = dimensionResource(DimenIds.valueBottomPadding)
        Modifier.padding(bottom = frameworkBottom)
    }
    Text(text = text, modifier = valueModifier.withTestTag(testTag), style = ThemeTokens.typography.textStyles().valueStyle(), color = ThemeTokens.colors.textColors().valueColor())
}

/**
 * Uses the value colour with extraValueStyle, and adds a smallSpacing bottom padding under the
 * line.
 */
@Composable
private fun ExtraValueText(text: String, testTag: String) {
    val frameworkBottom = dimensionResource(DimenIds.smallSpacing)
    Text(text = text, modifier = Modifier.padding(bottom = frameworkBottom).withTestTag(testTag), style = ThemeTokens.typography.textStyles().extraValueStyle(), color = ThemeTokens.colors.textColors().valueColor())
}

/**
 * Both indicators have weight 1, so they split the width left after the smallSpacing spacer
 * equally, whatever their percentages are.
 */
@Composable
private fun ProgressBars(model: MatchStatisticsComponentModel) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The home bar is turned around so that it grows towards the middle.
        StatisticsProgressIndicator(statistics = model.home, modifier = Modifier.weight(weight = 1f).rotate(degrees = 180f))
        Spacer(modifier = Modifier.width(width = dimensionResource(DimenIds.smallSpacing)))
        StatisticsProgressIndicator(statistics = model.away, modifier = Modifier.weight(weight = 1f))
    }
}

/**
 * The empty track Row is declared first, so the fill Row, which is a later child of the Box, is
 * drawn over it. Both use the same corner radius, so the fill's ends match the track's rounded
 * shape.
 */
@Composable
private fun StatisticsProgressIndicator(statistics: MatchStatisticsComponentModel.StatisticsOneSideDataModel, modifier: Modifier = Modifier) {
    Box(modifier = modifier.height(height = Dp(SpacingTokens.spacing)), contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier.fillMaxSize().background(color = colorResource(ColorIds.progressBackground), shape = RoundedCornerShape(size = dimensionResource(DimenIds.progressCornerRadius))), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        }
        // The percentage is passed to fillMaxWidth as a fraction, which Compose requires to lie
        // between 0 and 1. For example, 0.35 fills 35% of the track, and 0 leaves only the track
        // visible.
        val percentage = statistics.percentage
        Row(modifier = Modifier.fillMaxHeight().fillMaxWidth(fraction = percentage).background(color = getProgressColor(isBiggerValue = statistics.isBiggerValue), shape = RoundedCornerShape(size = dimensionResource(DimenIds.progressCornerRadius))), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        }
    }
}

/**
 * true picks progressHigher and false picks progressLower. Each side is coloured on its own flag,
 * so the model alone decides whether the two bars differ.
 */
@Composable
fun getProgressColor(isBiggerValue: Boolean): Color {
    return if (isBiggerValue) {
        colorResource(ColorIds.progressHigher)
    } else {
        colorResource(ColorIds.progressLower)
    }
}

@Composable
private fun Texts(model: MatchStatisticsComponentModel) {
    // This checks the extra values, not the main values. For example, a home extra value of "(2)"
    // with an away extra of null gives true, so both ValueTexts drop their bottom padding.
    val hasAnyValue = hasAnyValue(homeValue = model.home.extraValue, awayValue = model.away.extraValue)
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The title is anchored at the bottom centre of the Box and limited to 80% of its width.
        // It is kept to a single line and ends in an ellipsis when too long. It shares the Box
        // with the value Row, so the side values are drawn in the same area around it.
        Text(text = model.title, modifier = Modifier.fillMaxWidth(fraction = 0.8f).align(alignment = Alignment.BottomCenter).padding(bottom = dimensionResource(DimenIds.valueBottomPadding)), style = ThemeTokens.typography.textStyles().valueStyle(), color = ThemeTokens.colors.textColors().titleColor(), textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, softWrap = false)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // A side with a null value draws no column; the weighted spacer then keeps the other
            // column alone at its own edge.
            model.home.value?.let { homeValue ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ValueText(text = homeValue, hasAnyValue = hasAnyValue, testTag = "HOME_VALUE")
                    model.home.extraValue?.let { extraValue ->
                        ExtraValueText(text = extraValue, testTag = "HOME_VALUE_EXTRA")
                    }
                }
            }
            Spacer(modifier = Modifier.weight(weight = 1f))
            model.away.value?.let { awayValue ->
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    ValueText(text = awayValue, hasAnyValue = hasAnyValue, testTag = "AWAY_VALUE")
                    model.away.extraValue?.let { awayExtraValue ->
                        ExtraValueText(text = awayExtraValue, testTag = "AWAY_VALUE_EXTRA")
                    }
                }
            }
        }
    }
}

/**
 * Returns true as soon as either argument is non-null. It is false only when both are null.
 */
fun hasAnyValue(homeValue: String?, awayValue: String?): Boolean {
    return homeValue != null || awayValue != null
}
