package banners

import androidx.compose.ui.unit.dp

/**
 * The large single-action alert banner's bottom padding.
 */
object BannersAlertLargeSingleDimens {
    val bottomPadding = 12.dp
}
