/*
 * Composable content that draws a divider and then the bottom navigation bar, only while the
 * main-tabs repository reports the bar as visible.
 */
package app.help

import app.bottomnav.BottomNavigation
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import divider.DividerStyle

class TabsContentRenderer(
    private val presenter: BottomNavigationPresenter,
    private val viewModel: BottomNavigationViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With initial = true, the bar is drawn on first composition, before the flow emits. A
        // later false removes the whole column.
        val isVisible by presenter.mainTabsRepository.visible.collectAsState(initial = true)
        if (isVisible) {
            Column {
                DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
                // Analytics and the navigation dispatcher come from the presenter, and bar state
                // comes from the view model.
                BottomNavigation(presenter.analytics, viewModel, presenter.navigationDispatcher)
            }
        }
    }
}
