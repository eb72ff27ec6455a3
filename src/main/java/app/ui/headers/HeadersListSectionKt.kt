/*
 * Draws a list section header as one row: the title sits on the left with optional leading
 * content, a secondary label and a live badge, and an optional subtitle and disclosure sit on the
 * right. The default variant maps a section model onto this row. It uppercases the title and
 * subtitle, fills the width over the primary surface with padding, and attaches the model's test
 * tag.
 */
package app.ui.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesLiveComponent
import ui.theme.LsTheme

@Composable
fun HeadersListSectionComponent(
    title: String,
    subtitleStyle: TextStyle,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LsTheme.typography.title.medium,
    titleColor: Color = LsTheme.colors.text.primary,
    label: String? = null,
    subtitle: String? = null,
    disclosure: String? = null,
    content: @Composable () -> Unit = {},
    badge: String? = null,
) {
    // SpaceBetween pushes the left group to the start and the right group to the end, with both
    // centred vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content is drawn before the title, so it acts as a leading slot. Its empty default
            // adds nothing.
            content()
            Text(
                text = title,
                color = titleColor,
                style = titleStyle
            )
            if (label != null) {
                // The label keeps the title's style but uses the secondary colour. It has no gap
                // from the title.
                Text(
                    text = label,
                    color = LsTheme.colors.text.secondary,
                    style = titleStyle
                )
            }
            if (badge != null) {
                // The badge is the only element given spacing: a 4dp start gap.
                BadgesLiveComponent(
                    text = badge,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Subtitle and disclosure are each limited to one line and end with an ellipsis when
            // cut.
            if (subtitle != null) {
                Text(
                    overflow = TextOverflow.Ellipsis,
                    text = subtitle,
                    color = LsTheme.colors.text.primary,
                    style = subtitleStyle,
                    maxLines = 1
                )
            }
            if (disclosure != null) {
                Text(
                    overflow = TextOverflow.Ellipsis,
                    text = disclosure,
                    color = LsTheme.colors.surface.secondary,
                    style = LsTheme.typography.label.small,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun HeadersListSectionDefaultComponent(
    model: HeadersListSectionDefaultComponentModel,
    modifier: Modifier = Modifier,
) {
    // Kotlin's uppercase() is locale-independent, so "live now" always becomes "LIVE NOW".
    val title = model.title.uppercase()
    val subtitle = model.subtitle?.uppercase()
    // Label and content are left at their defaults, so this variant never shows them. Background
    // comes before padding, so the colour also fills the 16dp/6dp padding.
    HeadersListSectionComponent(
        modifier = modifier
            .fillMaxWidth()
            .background(LsTheme.colors.surface.primary)
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .withComponentTestTag(model),
        title = title,
        subtitle = subtitle,
        disclosure = model.disclosure,
        subtitleStyle = LsTheme.typography.title.medium,
        badge = model.liveBadge?.text
    )
}
