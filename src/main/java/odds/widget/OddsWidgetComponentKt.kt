/*
 * Builds an odds widget as a vertical column with a section header from the model's title, one
 * entry per element of model.rows, and an optional divider at the end. Each row is dispatched by
 * its runtime model type to a match-odds row or to one of two button kinds, and any other type
 * renders nothing. Match rows report taps through onClick. Both button kinds report through
 * onButtonClick, which defaults to a no-op, so callers that omit it get buttons that do nothing
 * when tapped.
 */
package odds.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buttons.ButtonsPrimarySubtleComponent
import app.spacing.ButtonsBookmakerSmallComponent
import app.ui.headers.HeadersListSectionDefaultComponent
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.MatchOddsListRowComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import odds2.OddsConfigurationModel
import app.text.links.withComponentTestTag
import ui.theme.LsTheme as AppTheme

@Composable
public fun OddsWidgetComponent(
    model: OddsWidgetComponentModel,
    onClick: (OddsConfigurationModel) -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: (OddsConfigurationModel) -> Unit = { },
) {
    // Children are stacked from the top and centred horizontally.
    Column(
        modifier = modifier.withComponentTestTag(model),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is drawn unconditionally, even when rows is empty.
        HeadersListSectionDefaultComponent(model = model.title)
        // Entries are typed Any? and matched by runtime class, and list order is the on-screen
        // order. A primary-subtle button calls onButtonClick only when its configuration is
        // non-null. A bookmaker button passes its configuration through directly. Unsupported
        // entries, including null, are skipped without output.
        model.rows.forEach { it: Any? ->
            when (it) {
                is MatchOddsListRowComponentModel -> MatchOddsListRowComponent(
                    model = it,
                    onClick = onClick,
                    modifier = Modifier.padding(top = AppTheme.spacings.rowSpacing)
                )
                is ButtonsPrimarySubtleComponentModel -> ButtonsPrimarySubtleComponent(
                    model = it,
                    onClick = { it.configuration?.let(onButtonClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.spacings.sidePadding,
                            top = AppTheme.spacings.itemGap,
                            end = AppTheme.spacings.sidePadding,
                        )
                )
                is ButtonsBookmakerSmallComponentModel -> ButtonsBookmakerSmallComponent(
                    model = it,
                    onClick = { onButtonClick(it.configuration) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.spacings.sidePadding,
                            top = AppTheme.spacings.itemGap,
                            end = AppTheme.spacings.sidePadding,
                        )
                )
                else -> { /* Not supported model */ }
            }
        }
        // The divider is appended last, and only when the model supplies one.
        model.divider?.let {
            DividersSeparatorComponent(model = it)
        }
    }
}
