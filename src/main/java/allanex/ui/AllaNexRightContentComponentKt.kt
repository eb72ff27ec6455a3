/*
 * Draws the trailing content of a participant row, picking a layout from the model variant. Both
 * variants place an optional badge and then the table values in a start-aligned, vertically
 * centred row. The expandable variant also puts an indicator icon first, and that icon turns
 * between 0 and 180 degrees when the expanded flag changes.
 */
package allanex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.table.TableValueComponent
import app.soltaren.ParticipantRightContent
import icon.ImageSizeComponent as Image
import images.ImageSize
import badges.BadgeIcon
import badge.ResourceKey
import components.utils.extensions.testTag

@Composable
fun AllaNexRightContentComponent(
    model: ParticipantRightContent,
    modifier: Modifier = Modifier
) {
    when (model) {
        is ParticipantRightContent.Expandable -> {
            Row(
                modifier = modifier.testTag(model),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This calls the Icon composable defined below, which animates its rotation from
                // isExpanded.
                Icon(
                    model.icon, model.isExpanded,
                )
                model.badgeRating?.let { BadgeRating(it) }
                // Values are drawn in list order; an empty list leaves only the icon and any
                // badge.
                model.listValues.forEach { value ->
                    TableValueComponent(value)
                }
            }
        }

        is ParticipantRightContent.NonExpandable -> {
            Row(
                modifier = modifier.testTag(model),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                model.badgeRating?.let {
                    BadgeRating(it)
                }

                model.listValues.forEach { value ->
                    TableValueComponent(value)
                }
            }
        }
    }
}

@Composable
fun BadgeRating(resourceKey: ResourceKey) {
    // The fixed 28 by 40 dp box gives every badge the same centred slot whatever its own size.
    Box(
        modifier = Modifier.size(width = 28.dp, height = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        BadgeIcon(resourceKey)
    }
}

@Composable
fun Icon(
    imageSize: ImageSize,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    val initialRotation: Float = if (expanded) 180f else 0f
    // Because of remember, the initial value applies only on first composition: an icon first
    // shown expanded starts at 180 with no animation.
    val animatableRotation = remember { Animatable(initialRotation) }
    val animationTargetRotation = if (expanded) 180f else 0f
    // The effect restarts on each change of expanded, cancelling any running animation; the value
    // check skips animating when already at the target.
    LaunchedEffect(expanded) {
        if (animatableRotation.value != animationTargetRotation) {
            animatableRotation.animateTo(targetValue = animationTargetRotation)
        }
    }
    Image(
        imageSize,
        modifier.rotate(animatableRotation.value)
    )
}
