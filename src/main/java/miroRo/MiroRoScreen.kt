/*
 * Shows a vertically scrolling list of header labels and a grid of participant cards, with a
 * pinned search prompt and a two-button stack laid over its bottom edge. MiroRoScreen pushes the
 * state's action bar configuration, limits the content width, and draws Grid beneath the buttons.
 * Grid turns each model in state.items into list entries, in order. The number of columns is the
 * available width divided by the cell width plus 16.
 */
package miroRo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.libs.onboarding.model.GridLayoutWithStickySearchComponentModel
import eu.ralravik.multiplatform.libs.onboarding.model.HeaderLabelsComponentModel
import app.onboarding.components.chunkCells
import app.onboarding.components.RowOfCells
import app.theme3.ButtonsSearchPromptComponent
import app.buttons.ButtonsAnchoredStackComponent
import onboarding.header.headerLabelsComponent
import actions.ComposableItemsLambda
import eu.ralravik.multiplatform.libs.onboarding.model.GridCellParticipantCardComponentModel
import ui.theme.LsTheme
import ixrera.IxreRaViewModel.ViewState

@Composable
internal fun MiroRoScreen(
    state: ViewState,
    onSkipClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    itemClick: ComposableItemsLambda,
    searchClick: () -> Unit,
    setActionBarComponent: InvokeActionBar
) {
    // SideEffect runs after every successful composition, so the action bar is set again each time
    // new state recomposes this screen.
    SideEffect {
        setActionBarComponent(state.configuration)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The content width is kept between minContentWidth and minWidth, and the outer TopCenter
        // alignment centres it on wider screens.
        Box(
            modifier = Modifier.widthIn(GridDimens.minContentWidth, GridDimens.minWidth)
        ) {
            // Grid is drawn before the buttons, so Box paints the buttons over the list.
            Grid(state.items, state.gridCellWidth, itemClick, searchClick)
            // The first button continues and the second skips; align pins the stack to the bottom
            // of the width-limited box.
            ButtonsAnchoredStackComponent(
                model = state.buttonsAnchoredStackComponentModel,
                button1Clicked = onContinueClicked,
                button2Clicked = onSkipClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(GridDimens.buttonsHeight)
                    .padding(
                        top = LsTheme.spacings.value,
                        bottom = LsTheme.spacings.fourX,
                        start = LsTheme.spacings.value,
                        end = LsTheme.spacings.value
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Grid(
    list: List<Any>,
    cellWidth: Int,
    itemClick: ComposableItemsLambda,
    searchClick: () -> Unit
) {
    // The width in dp is capped at minWidth's value and then used for the column count below.
    val width = minOf(
        LocalConfiguration.current.screenWidthDp,
        GridDimens.minWidth.value.toInt()
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Models that are neither header labels nor grid layouts add nothing to the list.
        list.forEach { component ->
            when (component) {
                is HeaderLabelsComponentModel -> headerLabelsComponent(component)
                is GridLayoutWithStickySearchComponentModel -> {
                    // The search prompt stays pinned at the top while rows scroll; its background
                    // fill stops rows from showing through it.
                    stickyHeader {
                        ButtonsSearchPromptComponent(
                            model = component.searchModel,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(LsTheme.colors.base.background)
                                .padding(LsTheme.spacings.value),
                            onClick = searchClick
                        )
                    }
                    // With a width of 360 and a cell width of 104, 360 / 120 gives 3 cells per
                    // row. A width smaller than cellWidth + 16 gives 0.
                    val list = chunkCells(
                        width / (cellWidth + 16),
                        component.gridLayout.items as List<GridCellParticipantCardComponentModel>
                    )
                    items(list) { row ->
                        RowOfCells(
                            model = row,
                            cellCount = width / (cellWidth + 16),
                            clickAction = itemClick
                        )
                    }
                    // This trailing space equals the button height, so the last row can scroll
                    // clear of the overlaid buttons.
                    item {
                        Spacer(modifier = Modifier.height(GridDimens.buttonsHeight))
                    }
                }
            }
        }
    }
}
