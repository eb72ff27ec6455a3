/*
 * Lays out a settings row as a column, with a row of left and right content on top and an optional
 * footer below. The whole column and the right content each get a clickable that calls the same
 * onClick. A DISABLED state fades everything to half opacity.
 */
package listrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.text.links.conditionalParamIsNotNull
import components.utils.extensions.testTag
import valvano.components.model.colorResource
import footer.FooterComponent

@Composable
fun ListRowSettingsComponent(
    model: ActionsContainer,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Alpha comes after background in the chain, so the background fades along with the content.
    // The 48 dp minimum height applies to the whole column, footer included.
    Column(
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(colorResource(model.backgroundColor))
            .testTag(model)
            .then(if (model.state == ActionsContainer.State.DISABLED) Modifier.alpha(0.5f) else Modifier)
            .conditionalParamIsNotNull(onClick) { onClick -> clickable { onClick() } },
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the left content all the width the right content leaves, so the
            // right content sits at the end at its own size.
            ListRowLeftContentComponent(model.leftContent, Modifier.weight(1f))
            // The right content reacts to the same click as the whole row.
            ListRowRightContentComponent(
                model.rightContent,
                Modifier.conditionalParamIsNotNull(onClick) { onClick -> clickable { onClick() } },
            )
        }
        val footer = model.footer
        if (footer != null) {
            FooterComponent(footer)
        }
    }
}
