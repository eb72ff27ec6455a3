/*
 * Draws a list header: a full-width row holding the title, an optional favourite badge and an
 * optional call-to-action, with an optional separator below it. The model's type chooses the
 * background colour. The row becomes clickable only through the onClick handler passed in.
 */
package headercomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.text.links.clickableWithLsRippleEffect
import app.text.links.conditionalParamIsNotNull
import app.text.links.withComponentTestTag
import app.ui.badges.BadgesFavoriteComponent
import dividers.DividersSeparatorComponent
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel

@Composable
fun HeadersListMainComponent(
    model: HeadersListMainComponentModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Only PRIMARY gets the highlight colour; every other type falls back to the surface colour.
    val background = if (model.type == HeadersListMainComponentModel.Type.PRIMARY) {
        AppTheme.colors.background.highlight
    } else {
        AppTheme.colors.background.surface
    }
    Column {
        // Background is applied before the horizontal padding, so the colour also fills the padded
        // edges, and the click area and test tag span the whole row.
        Row(
            modifier
                .fillMaxWidth()
                .sizeIn(minHeight = AppTheme.spacings.headerMinHeight)
                .conditionalParamIsNotNull(onClick) {
                    clickableWithLsRippleEffect(onClick = it)
                }.withComponentTestTag(model)
                .background(background)
                .padding(horizontal = AppTheme.spacings.contentPadding),
        ) {
            // weight(1f) gives the title area all the width the CTA leaves over, so the CTA keeps
            // its natural width at the end of the row.
            Row(
                Modifier
                    .weight(1f)
                    .padding(
                        top = AppTheme.spacings.contentPadding,
                        end = AppTheme.spacings.titlePadding,
                        bottom = AppTheme.spacings.titlePadding,
                    ),
            ) {
                Text(
                    model.title,
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.title.large,
                )
                // The spacer is added only together with the badge, so no gap is left after the
                // title when there is no badge.
                model.favoriteBadge?.let {
                    Spacer(Modifier.width(AppTheme.spacings.badgeSpacing))
                    BadgesFavoriteComponent(it, Modifier.padding(bottom = AppTheme.spacings.small))
                }
            }
            model.ctaComponent?.let {
                HeadersCTAComponent(
                    it,
                    modifier = Modifier.padding(bottom = AppTheme.spacings.ctaPadding),
                )
            }
        }
        // The separator sits in the Column below the Row, so it gets neither the row's background
        // nor its padding.
        model.separator?.let {
            DividersSeparatorComponent(it)
        }
    }
}
