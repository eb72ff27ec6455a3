package app.renleren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.text.links.withComponentTestTag
import app.ui.headers.HeadersListSectionDefaultComponent
import eu.ralravik.multiplatform.components.match.poll.RenleRenWidgetComponentModel
import ui.theme.LsTheme

/**
 * The match poll of the event summary: its title header, then its rows (one per tip) between two
 * section spacings. A row whose configuration is clickable votes for its tip type through
 * [onRenleRenVote]; other rows take no clicks. Kotlin copy of the decompiled composable in
 * RenleRenWidgetComponentKt.kt (which stays listed: it emits its layout nodes through the runtime's
 * Updater with a hand-passed composer).
 */
@Composable
fun RenleRenWidgetComponent(
    model: RenleRenWidgetComponentModel,
    onRenleRenVote: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.withComponentTestTag(model)) {
        HeadersListSectionDefaultComponent(model.title)
        Spacer(Modifier.size(LsTheme.dimens.sectionSpacing))
        Column(
            Modifier.padding(horizontal = LsTheme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(LsTheme.dimens.itemSpacing),
        ) {
            for (rowModel in model.rows) {
                val configuration = rowModel.configuration
                // The click is remembered per callback and configuration, so a row keeps a stable
                // click handler.
                val onClick = if (configuration != null && configuration.isClickable) {
                    remember(onRenleRenVote, configuration) { { onRenleRenVote(configuration.tipType) } }
                } else {
                    null
                }
                RenleRenRowComponent(rowModel, onClick)
            }
        }
        Spacer(Modifier.size(LsTheme.dimens.sectionSpacing))
    }
}
