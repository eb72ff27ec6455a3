/*
 * Renders one odds slot whose look depends on the model's status. The container picks between a
 * bordered, optionally clickable cell for the five match-related statuses and two plain text
 * layouts for TEXT and TEXT_LARGE. The cell takes its border and fill colours from the status
 * extension functions at the bottom. It may also show a change indicator before the odds text. The
 * click callback fires only from the cell, and only when the model reports events.
 */
package odds2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ui.tokens.DimensionTokens
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel
import app.text.links.withTestTag
import odds2.OddsConfigurationModel as ParcelableDataHolder
import ui.theme.LsTheme

@Composable
fun Odds2ContainerComponent(
    model: Odds2ContainerComponentModel,
    onClick: (ParcelableDataHolder?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The `when` is exhaustive over the status enum, so adding a status won't compile until it is
    // routed here. Only the cell branch receives `onClick`.
    when (model.status) {
        Odds2ContainerComponentModel.Status.PRE_MATCH,
        Odds2ContainerComponentModel.Status.LIVE,
        Odds2ContainerComponentModel.Status.PREFERRED,
        Odds2ContainerComponentModel.Status.WINNING,
        Odds2ContainerComponentModel.Status.POST_MATCH -> Odds2CellComponent(
            model,
            onClick,
            modifier
        )

        Odds2ContainerComponentModel.Status.TEXT -> Odds2TextComponent(model)
        Odds2ContainerComponentModel.Status.TEXT_LARGE -> Odds2TextLargeComponent(model, modifier)
    }
}

@Composable
fun Odds2CellComponent(
    model: Odds2ContainerComponentModel,
    onClick: (ParcelableDataHolder?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val cardHeight = DimensionTokens.iconSizeL
    val sizedModifier = modifier.height(cardHeight)
    val borderWidth = DimensionTokens.cardHeightMedium
    val shape = RoundedCornerShape(DimensionTokens.cellCornerRadius)

    // The border is drawn on the unclipped size first. Clipping with the same corner radius then
    // keeps the background fill inside the rounded outline.
    val defaultModifier = sizedModifier
        .border(borderWidth, model.status.cellBorderColor(), shape)
        .clip(RoundedCornerShape(DimensionTokens.cellCornerRadius))
        .background(model.status.cellBackgroundColor())

    // The test tag records whether the cell is interactive. For example, a bookmakerId of 16
    // yields "16_CLICKABLE_TAG" when `hasEvents` is true and "16_NOT_CLICKABLE_TAG" otherwise.
    val resultModifier = if (model.hasEvents) {
        defaultModifier.then(Modifier.withTestTag("${model.clickEvent.bookmakerId}" + "_CLICKABLE_TAG"))
    } else {
        defaultModifier.then(Modifier.withTestTag("${model.clickEvent.bookmakerId}" + "_NOT_CLICKABLE_TAG"))
    }
    // `clickable` follows the clip, so its ripple stays within the rounded shape. Padding comes
    // after it, so the padded area is also tappable. With `hasEvents` false, taps are ignored and
    // `onClick` is never called.
    Row(
        modifier = resultModifier
            .clickable(
                enabled = model.hasEvents,
                onClick = { onClick(model.clickEvent) },
            )
            .padding(horizontal = LsTheme.spacings.gapTiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The indicator is optional. Its box is weighted with `fill` set to false, so it takes at
        // most its share of the row, clamped between the min and max widths. It is end-aligned so
        // the chevron sits against the odds text.
        model.indicator?.let {
            Box(
                modifier = Modifier
                    .widthIn(
                        min = LsTheme.spacings.indicatorMinWidth,
                        max = LsTheme.spacings.indicatorMaxWidth,
                    )
                    .fillMaxHeight()
                    .weight(1f, fill = false),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Odds2IndicatorComponent(model = it)
            }
        }
        Spacer(Modifier)
        Odds2TextValueComponent(model.text)
    }
}

@Composable
fun Odds2TextComponent(
    model: Odds2ContainerComponentModel,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Odds2TextValueComponent(model.text)
    }
}

@Composable
fun Odds2TextLargeComponent(
    model: Odds2ContainerComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes to the text itself, whereas the TEXT variant fills the width and
    // centres the text.
    Odds2TextValueComponent(
        model.text,
        modifier = modifier,
        noOffset = true
    )
}

/**
 * PREFERRED and WINNING get distinct fills. TEXT and TEXT_LARGE map to transparent only to keep
 * the `when` exhaustive, since the container never renders them as cells.
 */
@Composable
fun Odds2ContainerComponentModel.Status.cellBackgroundColor(): Color {
    return when (this) {
        Odds2ContainerComponentModel.Status.PRE_MATCH,
        Odds2ContainerComponentModel.Status.LIVE,
        Odds2ContainerComponentModel.Status.POST_MATCH -> LsTheme.colors.backgrounds.oddsCell

        Odds2ContainerComponentModel.Status.PREFERRED -> LsTheme.colors.backgrounds.oddsCellPreferred
        Odds2ContainerComponentModel.Status.WINNING -> LsTheme.colors.highlights.winning
        Odds2ContainerComponentModel.Status.TEXT, Odds2ContainerComponentModel.Status.TEXT_LARGE -> Color.Transparent
    }
}

/**
 * Only WINNING borders with the same colour as its fill, so that cell reads as solid. Every other
 * status shares one border colour.
 */
@Composable
fun Odds2ContainerComponentModel.Status.cellBorderColor(): Color {
    return when (this) {
        Odds2ContainerComponentModel.Status.WINNING -> LsTheme.colors.highlights.winning
        else -> LsTheme.colors.borders.oddsCellBorder
    }
}
