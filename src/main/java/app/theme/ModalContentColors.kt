package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fill of the content sheet of a modal dialog.
 */
class ModalContentColors(val background: Color)
