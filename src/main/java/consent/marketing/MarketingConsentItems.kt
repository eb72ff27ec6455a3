package consent.marketing

import androidx.compose.foundation.lazy.LazyListScope
import headers.competition.HeadersListMainComponent
import listrow.ListRowSettingsComponent
import marketingconsent.ConsentCategory
import marketingconsent.ResourceKey
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel

/**
 * The marketing consent section of a lazy list: the placeholder while there is nothing to show,
 * or the headers and one switch row per consent category; a click on a switch row selects its
 * category.
 */
fun LazyListScope.marketingConsentItems(state: ResourceKey, selectType: (ConsentCategory) -> Unit) {
    when (state) {
        is ResourceKey.Loading -> item(key = "marketingConsentPlaceholder") {
            EmptyStateDataPlaceholderComponent(
                EmptyStateDataPlaceholderComponentModel(state.content.title, state.content.logoUrl)
            )
        }

        is ResourceKey.Content -> when (val placeholder = state.placeholder) {
            ResourceKey.Content.Placeholder.NONE -> Unit
            is ResourceKey.Content.Placeholder.Items -> items(count = placeholder.items.size) { index ->
                when (val row = placeholder.items[index]) {
                    is ResourceKey.Content.Placeholder.Items.RowData.Header ->
                        HeadersListMainComponent(model = row.model)

                    is ResourceKey.Content.Placeholder.Items.RowData.Switch ->
                        ListRowSettingsComponent(model = row.listRowModel, onClick = { selectType(row.category) })
                }
            }
        }
    }
}
