package app.search.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation6.SettingsAction.SearchResultModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel

/**
 * The search of the onboarding: the app's search screen, where picking a result row finishes
 * the selection with the participant the row carries (its SelectAction's SearchResultModel), and
 * back closes it. The search draws its own bar, so the action bar is only ever cleared.
 */
@Composable
fun SearchScreen(
    onFinishSelection: (SearchResultModel) -> Unit,
    onClose: () -> Unit,
    setActionBarComponent: (NavigationBarRegularComponentModel?) -> Unit,
    modifier: Modifier = Modifier,
) {
    SearchViewStateConsumer(
        onSearchItemClicked = onFinishSelection,
        onBackClicked = onClose,
        setActionBarComponent = { _: Any? -> setActionBarComponent(null) },
        modifier = modifier,
    )
}
