/*
 * Draws a match participant header: a name row, then either a subtitle line with optional icons or
 * up to two pickers. The public composable reads the model and chooses which branch to draw.
 * NameWithArrow is clickable and shows a rotated arrow only when the model has a profile id, and
 * it passes that id to onSubtitleClick. Picker and SecondaryInformation each place a single-line,
 * ellipsized text in a row with icons.
 */
package ui.headers.detail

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.text.links.clickableWithLsRippleEffect
import app.text.links.withTestTag
import app.ui.actions.ActionIconComponent
import eu.ralravik.multiplatform.components.headers.detail.HeadersMatchParticipantComponentModel
import icons.ActionIconModel as Icon
import icons.toDrawableRes
import app.resources.AppResources
import ui.theme.LsTheme

@Composable
internal fun HeadersMatchParticipantComponent(
    model: HeadersMatchParticipantComponentModel,
    modifier: Modifier = Modifier,
    onSubtitleClick: (subtitle: String) -> Unit = { },
    onPickerAClick: (() -> Unit) = {},
    onPickerBClick: (() -> Unit) = {},
    maxLines: Int = 1
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    NameWithArrow(
        title = model.title,
        profileId = model.profileId,
        onClick = onSubtitleClick,
        maxLines = maxLines
    )
    // A non-null subtitle takes priority, so the pickers are skipped even if they are set. The run
    // block executes only when subtitle is null, because the let branch ends in a Unit call and so
    // never returns null.
    model.subtitle?.let {
        Spacer(Modifier.height(LsTheme.spacings.contentGap))
        SecondaryInformation(it, model.icons)
    } ?: run {
        // Each picker is checked on its own, so zero, one or two pickers can appear. Each one is
        // preceded by the same content gap.
        model.pickerA?.let {
            Spacer(Modifier.height(LsTheme.spacings.contentGap))
            Picker(it, onClick = onPickerAClick)
        }
        model.pickerB?.let {
            Spacer(Modifier.height(LsTheme.spacings.contentGap))
            Picker(it, onClick = onPickerBClick)
        }
    }
}

@Composable
private fun NameWithArrow(title: String, profileId: String?, onClick: (name: String) -> Unit, maxLines: Int = 1) {
    // Without a profileId the row keeps the plain Modifier and does not react to taps. When it is
    // clickable, the callback receives the profileId, not the title.
    val clickable = profileId?.let {
        Modifier.clickableWithLsRippleEffect(
            onClick = { onClick(profileId) }
        )
    } ?: Modifier

    Row(
        modifier = Modifier.padding(top = LsTheme.spacings.contentGap)
            .then(clickable)
            .withTestTag("NameWithArrow"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight with fill = false lets a long title shrink and ellipsize so the arrow stays
        // visible, while a short title keeps its natural width.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false).withTestTag("HeaderEntityName"),
            style = LsTheme.typography.header.entityName,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )

        profileId?.let {
            Image(
                painter = painterResource(AppResources.icons.arrow.toDrawableRes()),
                contentDescription = null,
                modifier = Modifier
                    .graphicsLayer {
                        // graphicsLayer rotates only the drawing, 270 degrees about the center, so
                        // the measured size from padding and size does not change.
                        rotationZ = 270f
                        transformOrigin = TransformOrigin.Center
                    }
                    .padding(LsTheme.spacings.iconPadding)
                    .size(LsTheme.spacings.iconSize)
                    .testTag("ArrowImage")
            )
        }
    }
}

@Composable
internal fun Picker(
    picker: HeadersMatchParticipantComponentModel.Picker,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickableWithLsRippleEffect(
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This uses the same non-filling weight as the title, which keeps the picker icon right
        // after the label instead of pushing it to the row's end.
        Text(
            text = picker.label,
            modifier = Modifier.weight(1f, fill = false),
            color = LsTheme.colors.text.secondary,
            style = LsTheme.typography.body.picker,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        ActionIconComponent(picker.icon)
    }
}

@Composable
private fun SecondaryInformation(subtitle: String, icons: List<Icon>?) = Row(
    modifier = Modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    // Unlike the title and picker text, this weight fills the space, so the text takes all
    // remaining width and the icons sit at the far end.
    Text(
        text = subtitle,
        modifier = Modifier.weight(1f),
        color = LsTheme.colors.text.secondary,
        style = LsTheme.typography.body.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    // A null or empty list leaves only the text and adds no trailing gap.
    if (icons.isNullOrEmpty()) return@Row

    Spacer(Modifier.width(LsTheme.spacings.groupGap))
    // The group gap comes once before the first icon, and content gaps go only between icons. For
    // example, three icons get one group gap followed by two content gaps.
    icons.forEachIndexed { idx, icon ->
        if (idx != 0) {
            Spacer(Modifier.width(LsTheme.spacings.contentGap))
        }
        // The test tag is "jersey-" followed by the icon's string form.
        Image(
            painter = painterResource(icon.toDrawableRes()),
            contentDescription = null,
            modifier = Modifier.size(LsTheme.spacings.jerseySize).testTag("jersey-$icon")
        )
    }
}
