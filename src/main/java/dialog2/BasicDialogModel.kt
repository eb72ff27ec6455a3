/*
 * Describes a dialog. The title image, as a bitmap or a URL, and the title default to null. The
 * body, positive button and callbacks must be given, and the negative button may be null.
 */
package dialog2

import android.graphics.Bitmap
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel as AnnotatedText

data class BasicDialogModel(
    val titleImageBitmap: Bitmap? = null,
    val titleImageUrl: String? = null,
    val title: String? = null,
    val body: List<AnnotatedText>,
    val positiveButton: BasicDialogButton,
    val negativeButton: BasicDialogButton?,
    val callbacks: BasicDialogCallbacks,
)
