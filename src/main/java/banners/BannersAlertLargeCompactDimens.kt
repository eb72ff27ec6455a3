package banners

import androidx.compose.ui.unit.dp

/**
 * The large compact alert banner's bottom padding and the gap above each of its buttons.
 */
object BannersAlertLargeCompactDimens {
    val bottomPadding = 16.dp
    val buttonSpacing = 8.dp
}
