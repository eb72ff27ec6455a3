/*
 * Renders a contact-form info block as a column aligned to the top and start. It shows the model's
 * title, then its subtitle, then an optional header, each with its own theme text style and bottom
 * spacing. The caller's modifier applies only to the outer column; each Text builds its own
 * padding modifier.
 */
package app.contact.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.settings.ContactFormInfoModel

@Composable
fun ContactFormInfoComponent(
    model: ContactFormInfoModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title,
            modifier = Modifier.padding(bottom = AppTheme.spacings.titleBottom),
            style = AppTheme.typography.header.title
        )
        Text(
            text = model.subtitle,
            modifier = Modifier.padding(bottom = AppTheme.spacings.subtitleBottom),
            style = AppTheme.typography.body.subtitle
        )

        // The header Text is added only when header is non-null, so without it the column ends at
        // the subtitle and its bottom padding.
        model.header?.let { header ->
            Text(
                text = header,
                modifier = Modifier.padding(bottom = AppTheme.spacings.headerBottom),
                style = AppTheme.typography.header.medium
            )
        }
    }
}
