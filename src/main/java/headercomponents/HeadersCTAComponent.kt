/*
 * Renders the call-to-action shown in a header: for the Expandable model it lays out the label
 * text and then an action icon in one fixed-height row.
 */
package headercomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.actions.ActionIconComponent
import ui.theme.LsTheme as AppTheme
import eu.ralravik.multiplatform.components.atoms.headers.HeadersCTAComponentModel

@Composable
fun HeadersCTAComponent(
    model: HeadersCTAComponentModel,
    modifier: Modifier = Modifier,
) {
    // A model that is not Expandable matches no branch and draws nothing.
    when (model) {
        is HeadersCTAComponentModel.Expandable -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier.height(AppTheme.spacings.medium),
            ) {
                Text(
                    model.text,
                    modifier = Modifier.padding(end = AppTheme.spacings.small),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.body.regular,
                )
                ActionIconComponent(model.icon)
            }
        }
    }
}
