/*
 * Draws a full-width navigation bar, on the theme background, that holds a back icon and a text
 * label. DeveloperOptionsNavigationBarComponent takes only the label from the model and passes it,
 * with the back callback, to LeftContent. LeftContent lays out the icon and the text in a
 * vertically centred row, and a tap on the icon calls onBackClick.
 */
package developer.options.components

import ui.resources.Res
import ui.resources.vector_back_black
import ui.theme.LsTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import eu.ralravik.multiplatform.components.developer.options.DeveloperOptionsNavigationBarComponentModel
import org.jetbrains.compose.resources.painterResource

@Composable
public fun DeveloperOptionsNavigationBarComponent(
    model: DeveloperOptionsNavigationBarComponentModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it sets is applied before the full width, the
    // wrapped height and the background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LsTheme.colors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LeftContent(
            label = model.label,
            onBackClick = onBackClick
        )
    }
}

@Composable
public fun LeftContent(label: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {

    // This one value sets both the row's horizontal inset and the gap before the label, so 10
    // gives 10dp at each edge and 10dp between the icon and the text, and changing it moves both.
    val spacing = 10

    Row(
        modifier = modifier.padding(horizontal = spacing.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size and clickable, so the icon is 20dp inside its padding and only
        // that 20dp area responds to taps, not the padding around it; with a null
        // contentDescription, accessibility services get no label for the button.
        Icon(
            modifier = Modifier
                .padding(all = LsTheme.dimens.iconPadding)
                .size(size = 20.dp)
                .clickable { onBackClick.invoke() },
            painter = painterResource(Res.drawable.vector_back_black),
            tint = LsTheme.colors.onBackground,
            contentDescription = null
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = spacing.dp),
            color = LsTheme.colors.onBackground,
            style = LsTheme.typography.body
        )
    }
}
