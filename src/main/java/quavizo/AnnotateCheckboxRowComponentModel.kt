/*
 * Carries the label text, styling function, checked state and callbacks that QuaviZoRowComponent
 * reads to draw one checkbox row.
 */
package quavizo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * errorMessage is a string resource id, and null hides the error line.
 */
data class AnnotateCheckboxRowComponentModel(
    val text: String,
    val annotateText: (text: String, primaryBrandColor: Color) -> AnnotatedString,
    val isChecked: Boolean,
    val checkedChange: (Boolean) -> Unit,
    val onLinkClicked: (annotatedString: AnnotatedString, offset: Int) -> Unit,
    val isEnabled: Boolean = true,
    val errorMessage: Int? = null,
)
