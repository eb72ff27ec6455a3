package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import skeleton.RowSkeleton
import ui.theme.LsTheme

/**
 * Loading placeholder of a whole list: [rowCount] row skeletons under each other.
 */
@Composable
fun ListSkeleton(modifier: Modifier = Modifier, rowCount: Int = 6) {
    Column(modifier = modifier.fillMaxWidth()) {
        repeat(rowCount) {
            RowSkeleton(Modifier.padding(horizontal = LsTheme.spacings.contentPadding))
        }
    }
}
