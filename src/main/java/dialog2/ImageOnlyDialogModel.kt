/*
 * Carries a required image and callbacks, plus an action with a hasAction flag.
 */
package dialog2

import android.graphics.Bitmap

data class ImageOnlyDialogModel(
    val image: Bitmap,
    val hasAction: Boolean,
    val action: () -> Unit,
    val callbacks: ImageOnlyDialogCallbacks
)
