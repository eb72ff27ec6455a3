/*
 * Draws a selectable card: a full-width, bordered, clickable column with a title row and a
 * description that is visible only while selected. SelectItem owns the click handling, border
 * colour and size animation, TitlePart draws the leading icon, the title with its count and a
 * selection indicator, and DescriptionPart fades the description in and out. No selection state is
 * kept here; the caller passes selected and must flip it from onClick.
 */
package ui.selectitem

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.interaction.MutableInteractionSource
import login3.DrawableIds
import ui.theme.LsTheme as AppTheme

@Composable
fun SelectItem(
    title: String,
    count: Int,
    description: String,
    selected: Boolean,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication = null below, the
    // click shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor =
        if (selected) AppTheme.colors.selection.checked else AppTheme.colors.border.primary
    // Clickable comes before border and padding, so the padded area also takes taps.
    // animateContentSize is last, so the height change when the description appears or disappears
    // animates linearly over 300 ms.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .border(SelectItemTokens.width(), borderColor, AppTheme.shapes.medium)
            .padding(AppTheme.spacings.standard)
            .animateContentSize(animationSpec = tween(300, easing = LinearEasing)),
    ) {
        TitlePart(
            title = title,
            count = count,
            icon = icon,
            selected = selected,
        )
        DescriptionPart(
            description = description,
            selected = selected,
        )
    }
}

@Composable
private fun TitlePart(
    title: String,
    count: Int,
    @DrawableRes icon: Int,
    selected: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null content descriptions make both icons decorative for accessibility services; only
        // the text is announced.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(SelectItemTokens.iconSize()),
            tint = AppTheme.colors.text.primary,
        )
        // For title "Apples" and count 3 this yields "Apples (3)", with " (3)" in the secondary
        // colour; any count, including zero or negative, is shown as given.
        val annotatedTitle = buildAnnotatedString {
            withStyle(SpanStyle(color = AppTheme.colors.text.primary)) {
                append(title)
            }
            withStyle(SpanStyle(color = AppTheme.colors.text.secondary)) {
                append(" ($count)")
            }
        }
        Text(
            text = annotatedTitle,
            modifier = Modifier
                .padding(horizontal = AppTheme.spacings.standard)
                .weight(1f),
            style = AppTheme.typography.title.small,
        )
        // Both the drawable and the tint switch on selected, matching the border colour chosen in
        // SelectItem.
        Icon(
            painter = painterResource(if (selected) DrawableIds.selectedIcon else DrawableIds.unselectedIcon),
            contentDescription = null,
            modifier = Modifier.size(SelectItemTokens.iconSize()),
            tint = if (selected) AppTheme.colors.selection.checked else AppTheme.colors.icon.neutral,
        )
    }
}

@Composable
private fun ColumnScope.DescriptionPart(
    description: String,
    selected: Boolean,
) {
    // Exit takes 100 ms against 300 ms for enter, so the text is gone before the parent's 300 ms
    // shrink finishes.
    AnimatedVisibility(
        visible = selected,
        enter = fadeIn(
            animationSpec = tween(300),
            initialAlpha = 0f,
        ),
        exit = fadeOut(
            animationSpec = tween(100),
            targetAlpha = 0f,
        ),
    ) {
        Text(
            text = description,
            modifier = Modifier.padding(top = AppTheme.spacings.standard),
            color = AppTheme.colors.text.tertiary,
            style = AppTheme.typography.body.regular,
        )
    }
}
