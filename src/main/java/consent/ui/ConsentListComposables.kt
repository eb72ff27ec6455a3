/*
 * Renders the privacy documents list as lazy list items: header entries draw a header component,
 * and clickable entries draw a settings row that passes the entry's navigation type to the caller
 * when tapped.
 */
package consent.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import headers.competition.HeadersListMainComponent
import listrow.ListRowSettingsComponent
import app.privacy.PrivacyDocumentsWidgetState

/**
 * The click lambda is remembered per callback and entry, so recomposition reuses the same lambda
 * unless one of them changes.
 */
internal fun LazyListScope.ConsentList(
    state: PrivacyDocumentsWidgetState,
    onNavigationItemClick: (PrivacyDocumentsWidgetState.NavType) -> Unit,
) {
    // Items are keyed by each entry's key, so keys must be unique within state.items or the lazy
    // list throws; stable keys also keep an item's state when entries move.
    items(
        count = state.items.size,
        key = { index -> state.items[index].key },
        itemContent = { index ->
            when (val entry = state.items[index]) {
                is PrivacyDocumentsWidgetState.Entry.HeaderEntry ->
                    HeadersListMainComponent(model = entry.header)
                is PrivacyDocumentsWidgetState.Entry.ClickableEntry ->
                    ListRowSettingsComponent(
                        modifier =
                        Modifier.clickable(
                            onClick =
                            remember(key1 = onNavigationItemClick, key2 = entry) {
                                { onNavigationItemClick(entry.navType) }
                            },
                        ),
                        model = entry.row,
                    )
            }
        },
    )
}
