/*
 * Renders a horizontally scrolling strip of tappable mention chips, one per entry in model.items,
 * and hands each chip's entity id and type id to the caller's navigateToEntity callback. The
 * public composable places a LazyRow and two gradient overlays in one Box; the overlays are
 * declared after the row, so they are drawn over it at its start and end edges. The first and last
 * items carry extra edge spacers so the strip starts and ends with an inset. All sizes come from
 * HeaderBinding.
 */
package news.components.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import eu.ralravik.multiplatform.components.news.NewsMentionsComponentModel
import eu.ralravik.multiplatform.components.news.NewsMentionsContentComponentModel
import app.text.links.clickableWithLsRippleEffect
import ui.theme.LsTheme

// Fades the row edge into the background; reversed puts the opaque side first.
@Composable
private fun GradientSpacer(
    reversed: Boolean,
    modifier: Modifier=Modifier,
){
    // No start or end offsets are given, so the gradient spans the spacer's whole width; with
    // reversed set, the left edge is fully the background colour and fades to transparent towards
    // the right.
    val brush = Brush.horizontalGradient(
        colors = if(reversed){
            listOf(
                LsTheme.colors.background.primary,
                Color.Transparent
            )
        } else {
            listOf(
                Color.Transparent,
                LsTheme.colors.background.primary
            )
        }
    )
    // The spacer has no content; the brush-filled background is all that is drawn, in a fixed box
    // of gradientWidth by gradientHeight.
    Spacer(
        modifier = modifier
            .width(HeaderBinding.gradientWidth)
            .height(HeaderBinding.gradientHeight)
            .background(brush = brush),
    )
}

/**
 * The same navigateToEntity lambda is passed unchanged to every chip, so the caller tells taps
 * apart only by the id and type id arguments.
 */
@Composable
fun NewsMentionsComponent(
    model: NewsMentionsComponentModel,
    navigateToEntity: (String, Int) -> Unit,
) = LsTheme {
    Column(
        modifier = Modifier
            .testTag("NEWS_MENTIONS_COMPONENT_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Box(
            contentAlignment = Alignment.TopStart,
        ){
            LazyRow(
                modifier = Modifier
                    .padding(
                        vertical = HeaderBinding.rowPaddingVertical,
                    ),
                horizontalArrangement = Arrangement.spacedBy(HeaderBinding.itemSpacing)
            ){
                // Item content is a row of up to three children; LazyRow spacing applies between items,
                // not between a spacer and its chip.
                itemsIndexed(model.items){ index: Int, item: NewsMentionsContentComponentModel ->
                    Row {
                        // With a single item, index 0 is also the last index, so that item gets
                        // both edge spacers; with an empty list the row composes no items, but
                        // both gradients are still drawn.
                        if(index == 0)
                            Spacer(
                                modifier = Modifier.width(HeaderBinding.edgeSpacerWidth)
                            )
                        NewsMentionsContentComponent(
                            model = item,
                            navigateToEntity = navigateToEntity
                        )
                        if(index == model.items.size - 1)
                            Spacer(
                                modifier = Modifier.width(HeaderBinding.edgeSpacerWidth)
                            )
                    }
                }
            }
            // Align comes from the Box scope; CenterStart centres the overlay vertically on the
            // Box, whose height is set by the LazyRow including its vertical padding.
            GradientSpacer(
                reversed = true,
                modifier = Modifier.align(
                    alignment = Alignment.CenterStart
                ),
            )
            GradientSpacer(
                reversed = false,
                modifier = Modifier.align(
                    alignment = Alignment.CenterEnd
                ),
            )
        }
    }
}

/**
 * Draws one rounded, clickable chip showing the mention text.
 */
@Composable
private fun NewsMentionsContentComponent(
    model: NewsMentionsContentComponentModel,
    navigateToEntity: (String, Int) -> Unit,
) = LsTheme {
    // Clip comes before background, so the secondary fill takes the rounded shape; wrapContentSize
    // lets the chip size itself to the padded text.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .clip(
                shape = RoundedCornerShape(HeaderBinding.chipCornerRadius)
            )
            .background(
                color = LsTheme.colors.background.secondary
            ).clickableWithLsRippleEffect(
                onClick = {
                    navigateToEntity(model.entityId, model.entityTypeId)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The horizontal and vertical padding here sets the chip's inner spacing, since the Row
        // adds none of its own.
        Text(
            text = model.text,
            modifier = Modifier
                .padding(
                    horizontal = HeaderBinding.textPaddingHorizontal,
                    vertical = HeaderBinding.textPaddingVertical,
                ),
            color = LsTheme.colors.content.primary,
            style = LsTheme.typography.body.small,
        )
    }
}
