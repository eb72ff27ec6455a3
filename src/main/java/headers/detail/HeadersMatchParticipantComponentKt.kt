/*
 * Draws a match participant header in Compose. It shows a name row, which can be clicked and can
 * carry an arrow, followed by secondary lines that each end in an icon strip, and it also offers a
 * skeleton placeholder for the loading state. The public component reads the name, id, arrow,
 * icons and secondary texts from the model and passes them to the two private row composables,
 * which lay out each row.
 */
package headers.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attributed.AttributedImage
import app.attributed.AttributedText
import app.ui.skeleton2.SkeletonBox
import components.utils.extensions.clickableWithRippleEffect
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.painterResource
import icons.IconModel

/**
 * maxLines applies only to the name row; every secondary line is capped at one line inside
 * SecondaryInformation.
 */
@Composable
fun HeadersMatchParticipantComponent(
    model: Dimens,
    modifier: Modifier = Modifier,
    onNameClick: (teamId: String) -> Unit = {},
    onDetailClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    maxLines: Int = 1,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag(model),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NameWithArrow(
            name = model.name,
            id = model.id,
            onClick = onNameClick,
            arrow = model.arrow,
            maxLines = maxLines,
        )

        if (model.secondaryInformation.isNotEmpty()) {
            // Each label gets its own 4dp spacer before it, so even the first secondary line sits
            // 4dp below the name row, and two labels stack as 4dp, line, 4dp, line.
            model.secondaryInformation.forEach { label ->
                Spacer(modifier = Modifier.height(4.dp))
                // The same icons list goes to every line, so with several labels the icon strip
                // repeats on each of them.
                SecondaryInformation(
                    text = label,
                    icons = model.icons,
                )
            }
        } else {
            // When the list is empty, one fallback line is shown, preferring the primary fallback;
            // with neither fallback set nothing is drawn.
            (model.fallbackPrimary ?: model.fallbackSecondary)?.let { fallback ->
                Spacer(modifier = Modifier.height(4.dp))
                SecondaryInformation(
                    text = fallback,
                    icons = model.icons,
                )
            }
        }
    }
}

/**
 * The name bar is 158 by 20dp and the optional secondary bar is 90 by 12dp. The column's 4dp top
 * padding plus the first bar's own 4dp put 8dp above the name bar.
 */
@Composable
fun HeadersMatchParticipantComponentLoadingSkeleton(
    modifier: Modifier = Modifier,
    showSecondary: Boolean = true,
) {
    Column(
        modifier = modifier.padding(top = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBox(
            modifier =
                Modifier
                    .padding(top = 4.dp)
                    .size(width = 158.dp, height = 20.dp),
            cornerRadius = 4.dp,
        )
        if (showSecondary) {
            // The gap above this bar adds the column's spacedBy 4dp to this bar's 6dp top padding,
            // giving 10dp, and its 4dp bottom padding extends the skeleton's height.
            SkeletonBox(
                modifier =
                    Modifier
                        .padding(top = 6.dp, bottom = 4.dp)
                        .size(width = 90.dp, height = 12.dp),
                cornerRadius = 4.dp,
            )
        }
    }
}

@Composable
private fun NameWithArrow(
    name: AttributedTextModel?,
    id: String?,
    onClick: (teamId: String) -> Unit,
    arrow: AttributedImageModel?,
    maxLines: Int = 1,
) {
    // The click modifier is tied to id, and the handler forwards that id to onClick as teamId.
    Row(
        modifier =
            Modifier
                .padding(top = 4.dp)
                .conditionalParamIsNotNull(id) { teamId ->
                    clickableWithRippleEffect {
                        onClick(teamId)
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets a long name shrink and ellipsize so the arrow keeps its
        // room, while a short name takes only its own width so the arrow sits right after it.
        AttributedText(
            model = name,
            modifier = Modifier.weight(1f, fill = false),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
        // The arrow needs both an id and an arrow model, so a model that supplies an arrow but no
        // id draws none.
        if (id != null && arrow != null) {
            AttributedImage(
                model = arrow,
                modifier =
                    Modifier
                        .padding(6.dp)
                        .size(16.dp),
            )
        }
    }
}

@Composable
private fun SecondaryInformation(
    text: AttributedTextModel?,
    icons: List<IconModel>?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A filling weight takes all the width the icons leave, which pushes the icon strip to the
        // row's end.
        AttributedText(
            model = text,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A null or empty list draws neither icons nor the 12dp gap.
        icons
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                Spacer(modifier = Modifier.width(12.dp))
                // Icons are 20dp with 4dp between them, so three icons take 12 + 20 + 4 + 20 + 4 +
                // 20 = 80dp after the text.
                it.forEachIndexed { index, icon ->
                    if (index != 0) {
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    Image(
                        painter = icon.painterResource(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
    }
}
