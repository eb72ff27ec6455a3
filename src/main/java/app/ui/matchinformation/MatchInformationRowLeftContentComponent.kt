/*
 * Renders the left part of a match-information row: a small tinted icon resolved from the model's
 * icon value, a narrow gap, and the model title in secondary regular body text.
 */
package app.ui.matchinformation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource as colorOf
import app.icons.iconResourceOf
import app.resources.AppResources
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel

@Composable
fun MatchInformationRowLeftContentComponent(
    model: MatchInformationRowLeftContentComponentModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        // The icon is decorative: its null contentDescription tells accessibility services to skip
        // it. Its size reuses the small spacing value, and the tint with the app icon color
        // recolors the drawable's own colors.
        Image(
            painter = painterResource(iconResourceOf(model.icon)),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.spacings.small),
            colorFilter = ColorFilter.tint(colorOf(AppResources.colors.icon)),
        )
        Spacer(modifier = Modifier.width(AppTheme.spacings.extraSmall))
        Text(
            text = model.title,
            style = AppTheme.typography.body.regular,
            color = AppTheme.colors.text.secondary,
        )
    }
}
