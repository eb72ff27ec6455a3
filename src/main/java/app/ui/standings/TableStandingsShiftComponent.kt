/*
 * Shows a standings shift as an 8 dp chevron beside its text value, tinting both with the positive
 * or negative standings colour from the model's flag.
 */
package app.ui.standings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.ralravik.multiplatform.components.table.standings.TableStandingsShiftComponentModel
import ui.theme.LsTheme
import icons.ChevronIcon

@Composable
internal fun TableStandingsShiftComponent(
    model: TableStandingsShiftComponentModel,
    modifier: Modifier = Modifier,
) {
    // Any model not flagged positive gets the negative colour; there is no neutral tint.
    val tintColor = if (model.positive) {
        LsTheme.colors.standings.positive
    } else {
        LsTheme.colors.standings.negative
    }
    // Vertical centring keeps the small icon aligned with the middle of the text line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and text share the shift colour through the content colour
        CompositionLocalProvider(LocalContentColor provides tintColor) {
            // The model's arrow is mapped to a drawable by ChevronIcon.resolve; the null
            // description marks the icon as decorative, leaving the text to carry meaning.
            Icon(
                painter = painterResource(ChevronIcon.resolve(model.arrow)),
                contentDescription = null,
                modifier = Modifier
                    .size(8.dp),
            )
            Text(
                text = model.value,
                style = LsTheme.typography.body.small,
            )
        }
    }
}
