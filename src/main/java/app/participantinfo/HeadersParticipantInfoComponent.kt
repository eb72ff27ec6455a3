/*
 * Draws a participant row for a headers view: a divider, an image, and then a title with an
 * optional subtitle and optional trailing position text. A loading skeleton copies the same
 * padding and spacing with shimmering boxes. HeadersParticipantInfoComponent reads everything from
 * its model and hands the text parts to TextContent, which keeps each text on one ellipsized line.
 * The row becomes clickable only when a callback is given.
 */
package app.participantinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedText
import app.headers2.HeadersParticipantInfoComponentModel2
import components.utils.extensions.background
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.shimmer
import components.utils.extensions.skeletonBackground
import divider.DividerModel
import divider.HorizontalDivider
import valvano.components.model.AttributedTextModel
import valvano.components.model.colorResource
import image.ImageSource
import ui.theme.LsTheme as AppTheme

/**
 * Composable that renders a participant info component within a headers view.
 */
@Composable
fun HeadersParticipantInfoComponent(
    model: HeadersParticipantInfoComponentModel2,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null
) {
    // The model feeds two backgrounds: the extension that takes the whole model, and the colour
    // resource of model.backgroundColor.
    Column(
        modifier = modifier
            .background(model)
            .fillMaxWidth()
            .background(model.backgroundColor.colorResource())
            // Only clickable when an action is supplied
            .conditionalParamIsNotNull(onAction) {
                // Here it is the non-null onAction, so a null callback leaves the column with no
                // click handling at all.
                clickable { it() }
            }
    ) {
        // Top divider
        HorizontalDivider(model.divider)

        // Main content
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image
            ImageSource(model.image)

            // This 12dp gap between image and text is repeated in the skeleton so the loading
            // state lines up with the loaded row.
            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // Text content
            TextContent(
                title = model.title,
                subtitle = model.subtitleText,
                position = model.position
            )
        }
    }
}

/**
 * Placeholder shown while the participant info is loading.
 */
@Composable
fun HeadersParticipantInfoComponentLoadingSkeleton(
    modifier: Modifier = Modifier
) {
    // The skeleton takes no model, so its divider type and placeholder box sizes are fixed.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        HorizontalDivider(DividerModel(DividerModel.Type.SECONDARY_NO_PADDING))

        // It uses the same 16dp by 6dp padding as the loaded row, so the insets match when the
        // real content replaces the skeleton.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image placeholder
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 36.dp, minHeight = 36.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .skeletonBackground(AppTheme.colors.skeleton)
                    .shimmer()
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // Text placeholder
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 56.dp, minHeight = 12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .skeletonBackground(AppTheme.colors.skeleton)
                    .shimmer()
            )
        }
    }
}

/**
 * Title with optional subtitle on the left and an optional trailing text on the right.
 */
@Composable
fun TextContent(
    title: AttributedTextModel,
    modifier: Modifier = Modifier,
    subtitle: AttributedTextModel? = null,
    position: AttributedTextModel? = null
) {
    // SpaceBetween pushes the optional position text to the right edge while the title column
    // stays on the left.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight makes the Row measure the position text first and give the column only the
        // remaining width. With fill = false, the column can shrink below that width but not
        // stretch past its content, so a long title gives way instead of crowding out the
        // position.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Center
        ) {
            // One line with an ellipsis means a long title truncates rather than wraps and changes
            // the row height.
            AttributedText(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A null subtitle is simply left out, so the column then holds only the title.
            if (subtitle != null) {
                AttributedText(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // A null position draws nothing, and the title column can then take the full width.
        if (position != null) {
            AttributedText(position, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
