/*
 * Draws a column that centers a tinted icon above a centered title, with both taken from resource
 * ids the caller passes. Colors and text style come from LsTheme, and the gap between icon and
 * title comes from SpacingResources. The caller's modifier sizes and places the column.
 */
package login.landing.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.LsTheme

@Composable
fun LoginIconSetComponent(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the title below it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = LsTheme.colors.icon.tint
        )
        Spacer(Modifier.height(SpacingResources.iconTitleSpacing))
        // Centered alignment keeps a title that wraps onto several lines centered under the icon.
        Text(
            text = stringResource(titleRes),
            style = LsTheme.typography.text.title,
            color = LsTheme.colors.text.title,
            textAlign = TextAlign.Center
        )
    }
}
