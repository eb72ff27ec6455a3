/*
 * Renders a participant header card: a column whose first row shows an overlapping pair of images,
 * then a one-line label with an optional one-line sub-label, then a favorite icon. The public
 * composable reads every value from the model and hands the images to ImageStack and the texts to
 * LabelsStack. Both private helpers only lay out what they receive. The whole card takes clicks
 * with a ripple only when onClick is non-null. The favorite icon handles its own taps without a
 * ripple.
 */
package headers.participant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import components.utils.extensions.clickableWithRippleEffect
import components.utils.extensions.clickableWithoutRipple
import components.utils.extensions.testTagWithId
import favorite.FavoriteIcon
import valvano.components.model.AttributedTextModel
import image.ImageSource
import valvano.components.image.ImageSource2
import x1.v_2

@Composable
fun HeadersParticipantStackComponent(
    model: HeadersParticipantStackComponentModel,
    onSubLabelClick: (() -> Unit)?,
    onFavoriteIconClick: () -> Unit,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The test tag and click handler come before padding, so taps on the padded edge still count
    // as card clicks. When onClick is null, clickableWithRippleEffect gets isClickable = false,
    // and the invoke call is also null-guarded.
    Column(
        modifier = modifier
            .testTagWithId(model.testTag())
            .fillMaxWidth()
            .clickableWithRippleEffect(isClickable = onClick != null) { onClick?.invoke() }
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageStack(
                primaryImage = model.primaryImage,
                secondaryImage = model.secondaryImage,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LabelsStack(
                    label = model.label,
                    subLabel = model.subLabel,
                    modifier = Modifier.weight(1f, false),
                )
                FavoriteIcon(
                    model = model.favoriteIcon,
                    modifier = Modifier.clickableWithoutRipple { onFavoriteIconClick() },
                )
            }
        }
        model.button
    }
}

@Composable
private fun ImageStack(primaryImage: ImageSource2, secondaryImage: ImageSource2?, modifier: Modifier = Modifier) {
    // The Box is sized by its children, so the offset secondary image can extend past the primary
    // image's bounds without enlarging the box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        ImageSource(
            image = primaryImage,
        )
        // The secondary image is drawn after the primary, so it sits on top, shifted 16dp right
        // and 14dp down from the shared top-left corner. When it is null, only the primary image
        // is shown.
        secondaryImage?.let { image ->
            ImageSource(
                image = image,
                modifier = Modifier.offset(x = 16.dp, y = 14.dp),
            )
        }
    }
}

@Composable
private fun LabelsStack(
    label: AttributedTextModel,
    subLabel: AttributedTextModel?,
    modifier: Modifier = Modifier,
) {
    // Both lines are limited to one line each, and the 2dp spacing only appears when a sub-label
    // exists.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AttributedText(
            model = label,
            maxLines = 1,
            textAlign = v_2.b(),
        )
        subLabel?.let { text ->
            AttributedText(
                model = text,
                maxLines = 1,
                textAlign = v_2.b(),
            )
        }
    }
}
