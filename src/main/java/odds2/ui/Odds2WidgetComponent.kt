/*
 * Renders an odds widget as one vertical column from a single Odds2WidgetComponentModel: a section
 * header, optional betting-type and odds-type tab bars, a list of mixed row models, and an
 * optional show-more button. The composables keep no state of their own and only forward user
 * actions to the callbacks the caller passes in. The vertical gaps depend on which tab models are
 * null, so the private helpers read the same two model fields to decide where spacers go.
 */
package odds2.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttons.ButtonsPrimarySubtleComponent
import app.ui.headers.HeadersListSectionDefaultComponent
import app.model4.TabsItemComponentConfiguration
import buttons.text.ButtonsTextSmallComponent
import app.spacing.ButtonsBookmakerSmallComponent
import app.ui.dimens5.EmptyStateComponent
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel
import eu.ralravik.multiplatform.components.emptyStates.EmptyStateComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2RowComponentModel
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import odds2.OddsConfigurationModel
import ui.components.headers.HeadersTableViewOdds2Component
import ui.components.tabs.TabsSecondaryComponent
import ui.tabs.tertiary.TabsTertiaryComponent
import ui.theme.LsTheme

/**
 * Odds2 Widget
 */
@Composable
fun Odds2WidgetComponent(
    model: Odds2WidgetComponentModel,
    onBettingTypeSelected: (TabsItemComponentConfiguration) -> Unit,
    onOddsTypeSelected: (TabsItemComponentConfiguration) -> Unit,
    onBookmakerItemClick: (OddsConfigurationModel?) -> Unit,
    onBetButtonClick: (OddsConfigurationModel?) -> Unit,
    onShowMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Centering only affects children narrower than the column, such as the show-more button; the
    // tab bars and row buttons fill the width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeadersListSectionDefaultComponent(model.sectionHeader)
        // The order is fixed: the betting-type tabs sit above the odds-type tabs, which sit above
        // the rows.
        BettingTypeTabs(model, onBettingTypeSelected)
        OddsTypeTabs(model, onOddsTypeSelected)

        Rows(model, onBookmakerItemClick, onBetButtonClick)

        // Show more button
        model.showMoreButton?.let {
            // The test tag lets UI tests find this button; onShowMoreClick receives no argument.
            ButtonsTextSmallComponent(
                model = it,
                onClick = { onShowMoreClick() },
                testTag = "odds2_show_more_button",
            )
        }
    }
}

@Composable
private fun BettingTypeTabs(
    model: Odds2WidgetComponentModel,
    onBettingTypeSelected: (TabsItemComponentConfiguration) -> Unit
) {
    model.bettingTypeTabs?.let {
        // Tab selections that carry a null configuration are dropped, so onBettingTypeSelected
        // only ever receives a non-null value.
        ui.components.tabs.TabsSecondaryComponent(
            model = it,
            onTabSelected = { _, config ->
                config?.also {
                    onBettingTypeSelected(it)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun OddsTypeTabs(
    model: Odds2WidgetComponentModel,
    onOddsTypeSelected: (TabsItemComponentConfiguration) -> Unit
) {
    model.oddsTypeTabs?.let { oddsTabs ->

        Column {

            // Without betting tabs, the odds tabs would sit right under the header, so the section
            // gap is added above them.
            if (model.bettingTypeTabs == null) {
                Spacer(Modifier.height(LsTheme.spacings.sectionGap))
            }

            // A selected configuration that is null or not a TabsItemComponentConfiguration is
            // ignored rather than forwarded.
            TabsTertiaryComponent(
                model = oddsTabs,
                onTabSelected = { _, config ->
                    (config as? TabsItemComponentConfiguration)?.also {
                        onOddsTypeSelected(it)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

        }
    }
}

@Composable
private fun Rows(
    model: Odds2WidgetComponentModel,
    onBookmakerItemClick: (OddsConfigurationModel?) -> Unit,
    onBetButtonClick: (OddsConfigurationModel?) -> Unit
) {
    // Worked cases for the gap below: with both tab bars it is added; with betting tabs only it is
    // skipped; with odds tabs only there is a gap above the odds tabs and another one here; with
    // neither bar present, only this gap separates the header from the rows.
    Column {
        // Small gap when odds tabs are visible or betting tabs are missing
        if (model.oddsTypeTabs != null || model.bettingTypeTabs == null) {
            Spacer(Modifier.height(LsTheme.spacings.sectionGap))
        }

        // Rows are drawn in list order. The when has no else branch, so a model of any other type
        // is skipped and draws nothing.
        model.rows.forEach { component ->
            when (component) {
                is HeadersTableViewOdds2ComponentModel -> {
                    HeadersTableViewOdds2Component(component)
                }

                is Odds2RowComponentModel -> {
                    // Clicks are passed to onBookmakerItemClick unchanged; Odds2RowComponent
                    // decides which configuration it hands over.
                    Odds2RowComponent(
                        model = component,
                        onClick = onBookmakerItemClick
                    )
                }

                is ButtonsPrimarySubtleComponentModel -> {

                    // Both button kinds use the same modifier. The negative offset moves the drawn
                    // button up by 2 dp without changing the space it takes in the layout.
                    val buttonModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LsTheme.spacings.horizontalPadding)
                        .padding(bottom = LsTheme.spacings.bottomPadding)
                        .offset(y = -(2).dp)

                    ButtonsPrimarySubtleComponent(
                        model = component,
                        onClick = { onBetButtonClick(component.configuration) },
                        modifier = buttonModifier
                    )
                }

                is ButtonsBookmakerSmallComponentModel -> {
                    val buttonModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LsTheme.spacings.horizontalPadding)
                        .padding(bottom = LsTheme.spacings.bottomPadding)
                        .offset(y = -(2).dp)

                    // This button reports clicks through the same onBetButtonClick callback as the
                    // primary subtle button.
                    ButtonsBookmakerSmallComponent(
                        model = component,
                        onClick = { onBetButtonClick(component.configuration) },
                        modifier = buttonModifier
                    )
                }

                is EmptyStateComponentModel -> {
                    EmptyStateComponent(component)
                }

            }
        }

    }
}
