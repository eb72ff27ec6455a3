/*
 * Compose search screen that keeps the text field state locally and sends each query change to the
 * view state provider. It renders the provider's state through ViewStateConsumer as a scaffold
 * containing a search bar, a divider and a result list. Both remembered callbacks update the local
 * field before sending the event, so the field and the provider's query stay in step.
 */
package app.search.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation6.SettingsAction.SearchResultModel
import app.netstate.NetworkStateManager
import app.viewstate.DefaultStateManager
import app.viewstate.ViewStateConsumer
import viewstate.ViewStateProvider
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import kotlinx.coroutines.CoroutineScope
import search.widget.SearchBar
import search.widget.SearchResults
import search2.SearchRepositoryFactory
import search3.SearchViewStateProvider

@Composable
fun SearchViewStateConsumer(
    onSearchItemClicked: (SearchResultModel) -> Unit,
    onBackClicked: () -> Unit,
    setActionBarComponent: (NavigationBarRegularComponentModel?) -> Unit,
    modifier: Modifier = Modifier,
    viewStateProvider: ViewStateProvider = hiltViewModel<SearchRepositoryFactory>(),
) {
    // Held with remember, so the text survives recomposition but resets when the composable leaves
    // the tree.
    val searchTextState = remember { mutableStateOf(TextFieldValue("")) }

    // Remembered without keys, so the same lambda reaches SearchBar on every recomposition and
    // keeps the first viewStateProvider it captured.
    val onSearchTextChanged: (TextFieldValue) -> Unit = remember {
        { searchText ->
            searchTextState.value = searchText
            viewStateProvider.handleEvent(SearchViewStateProvider.SearchViewEvent.SearchQueryChanged(searchText.text))
        }
    }

    val onClearClicked: () -> Unit = remember {
        {
            // Clearing resets the field and sends an empty query, so the provider sees the same
            // text as the field.
            searchTextState.value = TextFieldValue("")
            viewStateProvider.handleEvent(SearchViewStateProvider.SearchViewEvent.SearchQueryChanged(""))
        }
    }

    // Nothing to refresh on this screen
    val onRefresh: (NetworkStateManager, CoroutineScope) -> Unit = remember { { _, _ -> } }

    // The content lambda receives the current SearchViewState and ignores its second argument. The
    // trailing argument is an empty lambda.
    ViewStateConsumer<SearchViewStateProvider.SearchViewState>(
        DefaultStateManager,
        viewStateProvider,
        onRefresh,
        { searchViewState, _ ->
            val model = searchViewState.searchComponentModel
            // The screen draws its own top bar, so the host's action bar component is cleared each
            // time this content renders.
            setActionBarComponent(null)
            Scaffold(
                modifier = modifier,
                topBar = {
                    Column {
                        SearchBar(
                            searchText = searchTextState.value,
                            hint = model.hint,
                            onValueChange = onSearchTextChanged,
                            onCloseClicked = onClearClicked,
                            onBackPressClicked = onBackClicked
                        )
                        DividersSeparatorComponent(
                            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
                        )
                    }
                },
            ) { innerPadding ->
                SearchResults(
                    searchViewState.results,
                    onSearchItemClicked,
                    innerPadding,
                    Modifier.padding(innerPadding)
                )
            }
        },
        {},
    )
}
