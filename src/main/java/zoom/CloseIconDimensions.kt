package zoom

import androidx.compose.ui.unit.dp

/**
 * Placement of the zoom dialog's close icon: its margin from the dialog's top start corner and the
 * padding around the icon inside its round tap area.
 */
object CloseIconDimensions {

    val marginStart = 8.dp
    val marginTop = 8.dp
    val padding = 8.dp
}
