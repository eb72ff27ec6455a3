/*
 * Renders search output as a lazily built vertical list from a mixed list of component models.
 * SearchResults picks a composable for each model by its runtime type: a selectable row, a
 * divider, centered info text or a loading spinner. It then adds one trailing spacer. Row clicks
 * are unwrapped into a search result action and passed to the caller's callback.
 */
package search.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dividers.DividersSeparatorComponent
import app.listrow.ListRowSelectComponent
import app.resources3.ColorIds
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchInfoComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchLoadingComponentModel
import app.navigation6.SettingsAction
import app.ui.listrow2.ContactFormNavigation
import ui.theme.LsTheme

@Composable
fun SearchInfo(
    model: SearchInfoComponentModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then full width and medium theme padding, so the text is
    // centered within the padded width.
    Text(
        text = model.text,
        modifier = modifier
            .fillMaxWidth()
            .padding(LsTheme.spacings.m),
        color = LsTheme.colors.content.primary,
        textAlign = TextAlign.Center,
        style = LsTheme.typography.body.regular
    )
}

@Composable
private fun SearchLoading() {
    // The fixed 200 dp box gives the spinner a set area, and the spinner is centered in it both
    // ways.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
            color = colorResource(ColorIds.loadingIndicator),
        )
    }
}

@Composable
fun SearchResults(
    components: List<UIComponentModel>,
    onSearchItemClicked: (SettingsAction.SearchResultModel) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // Only these four model types draw anything; any other UIComponentModel matches no branch
        // and its item stays empty.
        items(components) { component ->
            when (component) {
                is ListRowSelectComponentModel -> ListRowSelectComponent(component, { row ->
                    onSearchItemClicked((row.configuration as ContactFormNavigation.SelectAction).action as SettingsAction.SearchResultModel)
                }, Modifier.fillMaxWidth(), false)

                is DividersSeparatorComponentModel -> DividersSeparatorComponent(model = component)
                is SearchInfoComponentModel -> SearchInfo(component)
                is SearchLoadingComponentModel -> SearchLoading()
            }
        }
        // The spacer is always added after the items, even for an empty list, so the last entry
        // has large theme spacing below it.
        item {
            Spacer(modifier = Modifier.height(LsTheme.spacings.l))
        }
    }
}
