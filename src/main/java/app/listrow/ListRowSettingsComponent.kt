/*
 * Draws a settings row whose left content takes the spare width while the right content sits at
 * its end, with separate handlers for row clicks, right-side clicks and toggles. The disabled flag
 * removes the row click and dims the right content.
 */
package app.listrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.links.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import ui.theme.LsTheme

@Composable
fun ListRowSettingsComponent(
    model: ListRowSettingsComponentModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    onToggle: ((Boolean) -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .heightIn(min = LsTheme.spacings.large)
            .let {
                // The row becomes clickable only when it is enabled and a handler is given;
                // otherwise the modifier passes through unchanged, so no ripple or click semantics
                // appear.
                if (!model.disabled && onClick != null) {
                    it.then(Modifier.clickableWithLsRippleEffect { onClick?.invoke() })
                } else {
                    it
                }
            }
            .padding(horizontal = LsTheme.spacings.medium),
        horizontalArrangement = Arrangement.spacedBy(LsTheme.spacings.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ListRowLeftContentComponent(
            model = model.leftContent,
            modifier = Modifier.weight(1f),
            selected = model.disabled,
        )
        // onToggle and onRightClick are passed on as given, whether or not the row is disabled.
        ListRowRightContentComponent(
            model = model.rightContent,
            isDimmed = model.disabled,
            onCheckedChange = onToggle,
            onClick = onRightClick,
        )
    }
}
