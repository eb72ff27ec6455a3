/*
 * Wraps LazyColumn so it fills the width and can add horizontal padding. It also links its nested
 * scrolling with an enclosing Android View hierarchy, so View-based parents can react to its
 * scrolls.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

@Composable
fun LazyNestedScrollColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    withPadding: Boolean = false,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // Fills the width first so the padding is applied inside the full width.
    val modifiers = modifier
        .fillMaxWidth()
        .let {
            // With padding enabled the column gets a horizontal content padding.
            if (withPadding)
                // The 16.dp applies to both start and end, so content is 32.dp narrower than the
                // full width.
                it
                    .padding(horizontal = 16.dp)
            else
                it
        }

    // The layout is never reversed. When userScrollEnabled is false, touch gestures do not scroll,
    // but the passed state can still scroll the list from code.
    LazyColumn(
        modifier = modifiers
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
        state = state,
        reverseLayout = false,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}
